/*
 * Loads a user's detail by id and userId through UserProfileApi.getUserDetail. The
 * MineDetailEntity goes to showUserInfo, or the error code and message go to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.MineDetailEntity;

import java.util.HashMap;
import java.util.Map;

import api.UserProfileApi;
import contract.MineView;

// 个人信息
public class MinePresenter extends BasePresenter<MineView> {
    public UserProfileApi apiService = RetrofitManager.getInstance().create(UserProfileApi.class);

    public MinePresenter(MineView baseView) {
        super(baseView);
    }

    public void loadUserInfo(long id, long userId) {
        // A fresh map is built for each call, so two loads in flight never overwrite each other's
        // id and userId; both longs are sent as given.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        addDisposable(apiService.getUserDetail(params), new BaseObserver<MineDetailEntity>(baseView) {
            @Override
            public void onSuccess(MineDetailEntity data) {
                MinePresenter.this.baseView.showUserInfo(data);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                MinePresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
