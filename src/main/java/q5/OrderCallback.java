/*
 * Observer for placing an order: the returned OrderEntity goes to the order view's showOrder, and
 * an error's code and message go to showErrorMsg. The view is the one held by the presenter passed
 * in.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.OrderEntity;

/**
 * Hands the placed order to the order screen, which then asks for its payment.
 */
public class OrderCallback extends BaseObserver<OrderEntity> {
    public final OrderPresenter presenter;

    public OrderCallback(OrderPresenter presenter) {
        super(presenter.baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OrderEntity data) {
        presenter.baseView.showOrder(data);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
