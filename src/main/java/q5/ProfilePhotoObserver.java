/*
 * Observer for a photo upload on the personal info screen: the returned UploadImageEntity goes to
 * onImageUploaded on the AreaPresenter's view, and an error's code and message go to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * Works like UploadImageObserver, but for AreaPresenter, and it also hands the view to
 * BaseObserver. Data that is not an UploadImageEntity fails the cast.
 */
public class ProfilePhotoObserver extends BaseObserver<UploadImageEntity> {
    public final AreaPresenter presenter;
    public ProfilePhotoObserver(AreaPresenter presenter, BaseView baseView) {
        // BaseObserver receives the view argument, while the results go to presenter.baseView
        // instead.
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UploadImageEntity entity) {
        presenter.baseView.onImageUploaded(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
