/*
 * Observer for a filter save or reset call whose response body is ignored. Any success just calls
 * onFilterSaved on the ServicePresenter's view, and a failure calls showErrorMsg with its code and
 * message.
 */
package app.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;

/**
 * A notice filter was saved or reset: the view closes it and reloads.
 */
public class ServiceFilterObserver extends BaseObserver<Object> {
    public final ServicePresenter presenter;

    public ServiceFilterObserver(ServicePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.baseView.onFilterSaved();
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
