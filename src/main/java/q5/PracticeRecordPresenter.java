/*
 * Fetches one page of answer records of a given type through AnswerRecordApi. The
 * AnswerRecordEntity goes to showRecords, or the error code and message go to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.AnswerRecordEntity;

import java.util.HashMap;

import api.AnswerRecordApi;
import app.contract.PracticeRecordView;

public class PracticeRecordPresenter extends BasePresenter<PracticeRecordView> {

    public AnswerRecordApi recordApi = RetrofitManager.getInstance().create(AnswerRecordApi.class);

    public PracticeRecordPresenter(PracticeRecordView baseView) {
        super(baseView);
    }

    /**
     * One page of the answer records of a kind: 1 practices, 2 exam papers.
     */
    public void loadRecords(int type, int page, int size) {
        // A new map is built for each call and holds only type, page and size, so nothing from an
        // earlier request can remain in it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        params.put("size", size);
        addDisposable(recordApi.queryAnswerRecords(params), new BaseObserver<AnswerRecordEntity>(baseView) {
            @Override
            public void onSuccess(AnswerRecordEntity data) {
                baseView.showRecords(data);
            }

            @Override
            public void onError(String code, String message) {
                baseView.showErrorMsg(code, message);
            }
        });
    }
}
