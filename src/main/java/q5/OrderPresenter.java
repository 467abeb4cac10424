/*
 * Holds the order view and an OrderApi built through RetrofitManager; OrderCallback and
 * PayCallback read its baseView to report their results.
 */
package q5;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import api.OrderApi;
import view.OrderView;

// 下单并支付
public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderApi apiService = RetrofitManager.getInstance().create(OrderApi.class);

    public OrderPresenter(OrderView baseView) {
        super(baseView);
    }
}
