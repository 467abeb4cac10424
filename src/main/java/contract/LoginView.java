/*
 * Callbacks the login screen receives: one to start its countdown, and one with the token and user
 * id of a successful login.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.LoginEntity;

public interface LoginView extends BaseView {
    void startCountdown();

    void onLoginSuccess(LoginEntity loginEntity);
}
