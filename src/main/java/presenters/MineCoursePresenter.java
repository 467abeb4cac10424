/*
 * Loads the user's courses a page at a time. loadCourses builds a page and size map, sends it
 * through getMyCourses, and passes the reply to showCourses or the error to showErrorMsg.
 */
package presenters;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.MineCourseEntity;

import java.util.HashMap;
import java.util.Map;

import api.UserProfileApi;
import contract.MineCourseView;

// 我的课程
public class MineCoursePresenter extends BasePresenter<MineCourseView> {
    public UserProfileApi apiService = RetrofitManager.getInstance().create(UserProfileApi.class);

    public MineCoursePresenter(MineCourseView baseView) {
        super(baseView);
    }

    public void loadCourses(int page, int size) {
        // A new map is made for each call, so overlapping page requests cannot overwrite each
        // other's parameters, unlike presenters that share one map.
        Map<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        addDisposable(apiService.getMyCourses(params), new BaseObserver<MineCourseEntity>(baseView) {
            @Override
            public void onSuccess(MineCourseEntity data) {
                // The whole page goes to the view as received; the view decides whether it
                // replaces the list or is added to it.
                MineCoursePresenter.this.baseView.showCourses(data);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                MineCoursePresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
