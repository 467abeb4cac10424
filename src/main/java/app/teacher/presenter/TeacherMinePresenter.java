/*
 * Requests teacher info for one user id through DoubtApi.getTeacherInfo and passes the outcome to
 * its TeacherInfoView: showTeacherInfo on success, showErrorMsg with the code and message on
 * failure. The request is registered with addDisposable from BasePresenter, together with a
 * BaseObserver built on the same view.
 */
package app.teacher.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;

import java.util.HashMap;
import java.util.Map;

import api.DoubtApi;
import app.teacher.ui.TeacherInfoView;

/**
 * Loads the signed-in teacher's info (teacher/get) for the teacher home and its 我的 tab.
 */
public class TeacherMinePresenter extends BasePresenter<TeacherInfoView> {
    public DoubtApi apiService = RetrofitManager.getInstance().create(DoubtApi.class);
    /**
     * Shared by every call; loadTeacherInfo clears it first, so each request carries only "id".
     */
    public Map<String, Object> params = new HashMap<>();

    public TeacherMinePresenter(TeacherInfoView baseView) {
        super(baseView);
    }

    public void loadTeacherInfo(long userId) {
        params.clear();
        params.put("id", userId);
        addDisposable(apiService.getTeacherInfo(params), new BaseObserver<TeacherInfoEntity>(baseView) {
            @Override
            public void onSuccess(TeacherInfoEntity bean) {
                TeacherMinePresenter.this.baseView.showTeacherInfo(bean);
            }

            @Override
            public void onError(String code, String message) {
                TeacherMinePresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }
}
