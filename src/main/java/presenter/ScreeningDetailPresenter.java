/*
 * Creates the PostApi client as apiServer and sends nothing itself. Callers pair the request with
 * a ScreeningDetailObserver built on this presenter, so the reply reaches its view.
 */
package presenter;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import api.PostApi;
import contract.ScreeningDetailView;

/**
 * One job post; the activity calls apiServer for it.
 */
public class ScreeningDetailPresenter extends BasePresenter<ScreeningDetailView> {
    public PostApi apiServer = RetrofitManager.getInstance().create(PostApi.class);

    public ScreeningDetailPresenter(ScreeningDetailView baseView) {
        super(baseView);
    }
}
