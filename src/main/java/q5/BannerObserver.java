/*
 * Relays a banner request's outcome to the view of a PracticeTypePresenter: a BannerEntity goes to
 * showBanner, and an error's code and message go to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.BannerEntity;

public class BannerObserver extends BaseObserver<BannerEntity> {
    public final PracticeTypePresenter presenter;

    public BannerObserver(PracticeTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerEntity entity) {
        presenter.baseView.showBanner(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
