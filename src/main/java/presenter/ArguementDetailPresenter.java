/*
 * Issues the essay-correction screen's two requests through doubtApi and hands each result to the
 * view. The fetched detail goes to showArgumentDetail and a successful correction to
 * showEmptyState. Any failure goes to showErrorMsg with its code and message.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.teacher.entity.ArguementDetailEntity;

import java.util.HashMap;
import java.util.Map;

import api.DoubtApi;
import api.ImageUploadApi;
import app.teacher.ui.ArgumentDetailView;

/**
 * An essay's detail (argument/get) and the teacher's grade of it (argument/correct); the screen
 * uploads the grade's photos itself through apiService.
 */
public class ArguementDetailPresenter extends BasePresenter<ArgumentDetailView> {
    public ImageUploadApi apiService = RetrofitManager.getInstance().create(ImageUploadApi.class);
    public DoubtApi doubtApi = RetrofitManager.getInstance().create(DoubtApi.class);
    /**
     * Both requests share this map, and each method clears it first so that keys from the other
     * request are not sent along.
     */
    public Map<String, Object> params = new HashMap<>();

    public ArguementDetailPresenter(ArgumentDetailView baseView) {
        super(baseView);
    }

    public void getArguementDetail(long id) {
        params.clear();
        params.put("id", id);
        // The request carries only the id, and the reply entity is passed to the view unchanged.
        addDisposable(doubtApi.getArguementDetail(params), new BaseObserver<ArguementDetailEntity>(baseView) {
            @Override
            public void onSuccess(ArguementDetailEntity bean) {
                ArguementDetailPresenter.this.baseView.showArgumentDetail(bean);
            }

            @Override
            public void onError(String code, String message) {
                ArguementDetailPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }

    public void submitCorrection(long argumentId, String content, long id, String picture) {
        params.clear();
        params.put("argumentId", argumentId);
        params.put("content", content);
        params.put("id", id);
        params.put("picture", picture);
        // picture is sent as the string the screen built from its uploaded photos; nothing here
        // checks it or splits it.
        addDisposable(doubtApi.correctArguement(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object bean) {
                // The reply is typed Object and ignored, so only success itself is reported to the
                // view.
                ArguementDetailPresenter.this.baseView.showEmptyState();
            }

            @Override
            public void onError(String code, String message) {
                ArguementDetailPresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }
}
