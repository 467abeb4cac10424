/*
 * Holds only the login API client and a shared parameter map and sends nothing itself. Callers
 * build each request and subscribe with the matching observer: SendCodeObserver,
 * LoginByCodeObserver or LoginByPasswordObserver.
 */
package presenter;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import contract.LoginView;

/**
 * The login screen's requests: an SMS code, a code login (students) and a password login
 * (teachers). The screen fills params before each call.
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginApi apiService = RetrofitManager.getInstance().create(LoginApi.class);
    /**
     * Nothing here clears the map, so values left from one request stay until the caller changes
     * them.
     */
    public Map<String, String> params = new HashMap<>();

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }
}
