/*
 * Ties an AreaView to a UserProfileApi client and a public parameter map. It sends no request
 * itself, and ProvinceCityObserver delivers province-and-city results to its view.
 */
package q5;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import api.UserProfileApi;
import t5.AreaView;

// 省市
public class AreaPresenter extends BasePresenter<AreaView> {

    public UserProfileApi apiService = RetrofitManager.getInstance().create(UserProfileApi.class);
    public Map<String, Object> params = new HashMap<>();

    public AreaPresenter(AreaView baseView) {
        super(baseView);
    }
}
