/*
 * Holds the view and a UserCancelApi built through RetrofitManager; CancellationObserver reads its
 * baseView to report the outcome.
 */
package q5;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import api.UserCancelApi;
import views.CancelView;

// 账号注销
public class CancellationPresenter extends BasePresenter<CancelView> {
    public UserCancelApi apiServer = RetrofitManager.getInstance().create(UserCancelApi.class);

    public CancellationPresenter(CancelView baseView) {
        super(baseView);
    }
}
