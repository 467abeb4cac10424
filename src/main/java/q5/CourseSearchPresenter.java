/*
 * Searches courses for a CourseSearchView: searchCourses packs its six arguments into a map, sends
 * them through CourseApi.getCourseList, and hands the resulting CourseTypeEntity, or the error
 * code and message, to the view.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.HashMap;

import api.ConfigApi;
import api.CourseApi;
import app.view.CourseSearchView;

public class CourseSearchPresenter extends BasePresenter<CourseSearchView> {

    public CourseApi courseSearchApi = RetrofitManager.getInstance().create(CourseApi.class);
    public ConfigApi configApi = RetrofitManager.getInstance().create(ConfigApi.class);

    public CourseSearchPresenter(CourseSearchView baseView) {
        super(baseView);
    }

    /**
     * Each argument goes under a key of the same name; the primitives are boxed, so courseClassify
     * is stored as a Long and page and size as Integers.
     */
    public void searchCourses(String address, long courseClassify, String courseName, int page, int size, String teacherName) {
        // A fresh map is made for each search, so no earlier search's keys carry over. HashMap
        // accepts a null teacher name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", address);
        params.put("courseClassify", courseClassify);
        params.put("courseName", courseName);
        params.put("page", page);
        params.put("size", size);
        params.put("teacherName", teacherName);

        // The observer is given the view at construction, and its callbacks qualify baseView with
        // the outer class so they reach the presenter's view from inside the anonymous class.
        addDisposable(courseSearchApi.getCourseList(params), new BaseObserver<CourseTypeEntity>(baseView) {
            @Override
            public void onSuccess(CourseTypeEntity entity) {
                CourseSearchPresenter.this.baseView.showCourseList(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                CourseSearchPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
