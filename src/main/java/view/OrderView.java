/*
 * Callbacks for the order screen: showOrder receives the created order, then startPay receives
 * what paying needs.
 */
package view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.OrderEntity;
import com.college.examination.phone.student.entity.PayEntity;

/**
 * The order screen: the order placed, then its payment parameters.
 */
public interface OrderView extends BaseView {
    void showOrder(OrderEntity order);

    void startPay(PayEntity pay);
}
