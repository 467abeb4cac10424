/*
 * Searches exam papers for an ExamListView: searchExams sends a chapter, keyword, province code
 * and paging through PaperApi.getPaperList and gives the ExamEntity or the error to the view.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.ExamEntity;

import java.util.HashMap;

import api.PaperApi;
import app.contract.ExamListView;

public class ExamPresenter extends BasePresenter<ExamListView> {

    public PaperApi examApi = RetrofitManager.getInstance().create(PaperApi.class);

    public ExamPresenter(ExamListView baseView) {
        super(baseView);
    }

    public void searchExams(int chapterId, String keyword, int page, String provinceCode, int size) {
        // A new map is made per call. keyword and provinceCode may be null, which HashMap stores
        // as a null value, while chapterId, page and size are boxed to Integer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("chapterId", chapterId);
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("provinceCode", provinceCode);
        params.put("size", size);
        addDisposable(examApi.getPaperList(params), new BaseObserver<ExamEntity>(baseView) {
            @Override
            public void onSuccess(ExamEntity entity) {
                ExamPresenter.this.baseView.showExamList(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ExamPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
