/*
 * Handles the code-send reply. Any successful reply, whose body is ignored, calls startCountdown
 * on the login view. An error goes to showErrorMsg with its code and message.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;

/**
 * An SMS code request: once the server has sent it, the screen counts down.
 */
public class SendCodeObserver extends BaseObserver<Object> {
    /**
     * The view is reached through the presenter; the constructor passes no view to super.
     */
    private final LoginPresenter presenter;

    public SendCodeObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.baseView.startCountdown();
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
