/*
 * Handles the reply to the password login in the same way as the code login. The LoginEntity goes
 * to the presenter's view through onLoginSuccess, and failures go to showErrorMsg with code and
 * message. Both calls go through the presenter, not the view given to super.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.LoginEntity;

/**
 * A teacher's password login: the signed-in user goes to the screen, a refusal to its error toast.
 */
public class LoginByPasswordObserver extends BaseObserver<LoginEntity> {
    private final LoginPresenter presenter;

    public LoginByPasswordObserver(LoginPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginEntity bean) {
        presenter.baseView.onLoginSuccess(bean);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
