/*
 * Passes the job post reply to showScreeningDetail and errors to showErrorMsg, both through the
 * presenter's view. The constructor hands no view to super.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.ScreeningDetailEntity;

/**
 * Hands a job post to the ScreeningDetailPresenter's view.
 */
public class ScreeningDetailObserver extends BaseObserver<ScreeningDetailEntity> {
    /**
     * Results and errors reach this presenter's baseView.
     */
    public final ScreeningDetailPresenter presenter;

    public ScreeningDetailObserver(ScreeningDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ScreeningDetailEntity bean) {
        presenter.baseView.showScreeningDetail(bean);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
