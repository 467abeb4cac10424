package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import presenter.ArguementDetailPresenter;

/**
 * Forwards an image upload result to the view of the presenter it was made for (a
 * CorrectionPresenter or an ArguementDetailPresenter). Data that is not an UploadImageEntity
 * fails the cast.
 */
public class UploadImageObserver extends BaseObserver<UploadImageEntity> {
    public final CorrectionPresenter presenter;
    public final ArguementDetailPresenter detailPresenter;

    public UploadImageObserver(CorrectionPresenter presenter) {
        this.presenter = presenter;
        this.detailPresenter = null;
    }

    public UploadImageObserver(ArguementDetailPresenter detailPresenter) {
        this.presenter = null;
        this.detailPresenter = detailPresenter;
    }


    @Override
    public void onSuccess(UploadImageEntity entity) {
        if (presenter != null) {
            presenter.baseView.onUploadImage(entity);
        } else {
            detailPresenter.baseView.showUploadImage(entity);
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        if (presenter != null) {
            presenter.baseView.showErrorMsg(errorCode, errorMsg);
        } else {
            detailPresenter.baseView.showErrorMsg(errorCode, errorMsg);
        }
    }
}
