/*
 * Builds request parameters for the correction screen and sends them through ArgumentApi, routing
 * each result to the view. A page of results goes to showCorrections, a successful save triggers
 * nothing here, and any error goes to showErrorMsg. Both methods fill the same params map, so each
 * one clears it before filling.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.CorrectionEntity;

import java.util.HashMap;
import java.util.Map;

import api.ArgumentApi;
import api.ImageUploadApi;
import app.view.CorrectionView;

/**
 * Essays sent for correction: a page of the list, and a new essay sent.
 */
public class CorrectionPresenter extends BasePresenter<CorrectionView> {
    public ArgumentApi argumentApi = RetrofitManager.getInstance().create(ArgumentApi.class);
    public ImageUploadApi uploadApi = RetrofitManager.getInstance().create(ImageUploadApi.class);
    /**
     * Shared by both requests; without the clear at the start of each method, a save would also
     * carry page, size and the other list keys.
     */
    public Map<String, Object> params = new HashMap<>();

    public CorrectionPresenter(CorrectionView baseView) {
        super(baseView);
    }

    /**
     * status, keyword, userName and sort are passed through unchanged, so a null keyword or
     * userName is put into the map as null.
     */
    public void getCorrectionList(int page, int size, int status, String keyword, String userName, int sort) {
        params.clear();
        params.put("page", page);
        params.put("size", size);
        params.put("status", status);
        params.put("keyword", keyword);
        params.put("userName", userName);
        params.put("sort", sort);
        addDisposable(argumentApi.queryArguments(params), new BaseObserver<CorrectionEntity>(baseView) {
            @Override
            public void onSuccess(CorrectionEntity bean) {
                CorrectionPresenter.this.baseView.showCorrections(bean);
            }

            @Override
            public void onError(String code, String message) {
                CorrectionPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }

    /**
     * Nothing is told to the view on success, so only an error produces a callback from this
     * request.
     */
    public void submitCorrection(String content, long id, String picture, long sortId, String title) {
        params.clear();
        params.put("content", content);
        params.put("id", id);
        params.put("picture", picture);
        params.put("sortId", sortId);
        params.put("title", title);
        addDisposable(argumentApi.saveArgument(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object bean) {
                // the view closes its dialog and reloads when the loading ends
            }

            @Override
            public void onError(String code, String message) {
                CorrectionPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }
}
