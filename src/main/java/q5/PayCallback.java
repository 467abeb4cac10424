/*
 * Observer for a payment request: the returned PayEntity is passed unchanged to startPay on the
 * order presenter's view, and an error's code and message go to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.PayEntity;

/**
 * Hands the payment parameters to the order screen, which starts the chosen payment.
 */
public class PayCallback extends BaseObserver<PayEntity> {
    public final OrderPresenter presenter;

    public PayCallback(OrderPresenter presenter, BaseView baseView) {
        // The view argument goes only to BaseObserver; results always go to presenter.baseView.
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayEntity data) {
        presenter.baseView.startPay(data);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
