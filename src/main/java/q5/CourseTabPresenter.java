/*
 * Loads course classification tabs for a CourseTabView: loadCourseTabs sends a name filter with
 * paging through ClassifyApi.getClassifyList and gives the CourseTabEntity or the error to the
 * view. ProvinceObserver reports province lists to the same view through this presenter.
 */
package q5;

import android.util.ArrayMap;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.CourseTabEntity;

import api.ClassifyApi;
import api.ConfigApi;
import app.view.CourseTabView;

public class CourseTabPresenter extends BasePresenter<CourseTabView> {
    public ClassifyApi courseTabApi = RetrofitManager.getInstance().create(ClassifyApi.class);
    public ConfigApi configApi = RetrofitManager.getInstance().create(ConfigApi.class);

    public CourseTabPresenter(CourseTabView baseView) {
        super(baseView);
    }


    public void loadCourseTabs(String classifyName, int page, int size) {
        // A fresh android.util.ArrayMap is made per call, so no earlier keys carry over; it keeps
        // the three entries in small arrays rather than a hash table.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("classifyName", classifyName);
        params.put("page", page);
        params.put("size", size);

        // This observer is constructed without the view.
        addDisposable(courseTabApi.getClassifyList(params), new BaseObserver<CourseTabEntity>() {
            @Override
            public void onSuccess(CourseTabEntity entity) {
                CourseTabPresenter.this.baseView.showCourseTabs(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                CourseTabPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
