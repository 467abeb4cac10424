package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * Forwards an image upload result to the CorrectionPresenter's view. Data that is not an
 * UploadImageEntity fails the cast.
 */
public class UploadImageObserver extends BaseObserver {
    public final CorrectionPresenter presenter;

    public UploadImageObserver(CorrectionPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object data) {
        UploadImageEntity entity = (UploadImageEntity) data;
        presenter.baseView.onImagesUploaded(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
