/*
 * Sends a feedback form through UserProfileApi.addFeedback and reports the outcome to the view:
 * onSubmitSuccess on success, and showErrorMsg with the code and message on failure.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import api.ImageUploadApi;
import api.UserProfileApi;
import contract.FeedBackView;

// 问题反馈: 图片先上传，再提交反馈
public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public ImageUploadApi apiService = RetrofitManager.getInstance().create(ImageUploadApi.class);
    public UserProfileApi feedbackApi = RetrofitManager.getInstance().create(UserProfileApi.class);

    public FeedBackPresenter(FeedBackView baseView) {
        super(baseView);
    }

    public void submitFeedback(String content, String imgPaths, String name, String phone) {
        // A new map is built for each call, so a second submission never shares keys with the
        // first. imgPaths goes under the picture key unchanged, as a single string.
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("picture", imgPaths);
        params.put("name", name);
        params.put("phone", phone);
        addDisposable(feedbackApi.addFeedback(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {
                FeedBackPresenter.this.baseView.onSubmitSuccess();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                FeedBackPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
