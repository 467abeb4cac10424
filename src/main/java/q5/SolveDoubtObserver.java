/*
 * Routes the outcome of a DoubtDetailPresenter request to that presenter's view: hideButtons on
 * success, and showErrorMsg with the code and message on failure.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;

/**
 * Ignores the response body and calls hideButtons. The presenter's view is not passed to
 * BaseObserver.
 */
public class SolveDoubtObserver extends BaseObserver<Object> {
    public final DoubtDetailPresenter presenter;
    public SolveDoubtObserver(DoubtDetailPresenter presenter) {
        // Only the presenter is stored. Its baseView is read when a callback runs, so it must be
        // set by then.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.baseView.hideButtons();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
