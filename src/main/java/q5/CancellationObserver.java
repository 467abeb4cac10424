/*
 * Observer for the account cancellation request: any successful response calls onAccountCancelled
 * on the presenter's view, and an error passes its code and message to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;

/**
 * Ignores the response body; success tells the view the account is gone.
 */
public class CancellationObserver extends BaseObserver<Object> {
    public final CancellationPresenter presenter;

    public CancellationObserver(CancellationPresenter presenter) {
        super(presenter.baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.baseView.onAccountCancelled();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
