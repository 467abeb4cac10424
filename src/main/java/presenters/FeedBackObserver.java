/*
 * Handles the image upload reply. The UploadImageEntity goes to onUploadSuccess on the feedback
 * presenter's view, and failures go to showErrorMsg. The constructor hands that same view to
 * super, so the presenter's baseView must already be set.
 */
package presenters;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import q5.FeedBackPresenter;

/**
 * Hands the uploaded feedback images to the feedback screen, which then sends the feedback.
 */
public class FeedBackObserver extends BaseObserver<UploadImageEntity> {
    public final FeedBackPresenter presenter;

    public FeedBackObserver(FeedBackPresenter presenter) {
        super(presenter.baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UploadImageEntity data) {
        presenter.baseView.onUploadSuccess(data);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
