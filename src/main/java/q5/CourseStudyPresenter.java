/*
 * Talks to CourseWatchApi for a CourseStudyView. saveStudyProgress sends a catalogue id, course
 * id, stop time and user-course id to endWatch and tells the view once the server accepts them.
 * loadCourse fetches one course as a CourseTypeEntity.ListBean for showCourse. Both replace the
 * shared params map before filling it, and both send failures to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.HashMap;
import java.util.Map;

import api.CourseWatchApi;
import t5.CourseStudyView;

public class CourseStudyPresenter extends BasePresenter<CourseStudyView> {

    public CourseWatchApi courseStudyApi = RetrofitManager.getInstance().create(CourseWatchApi.class);
    /**
     * Made anew by each method: a request's body is read when it goes out, off the main thread, so
     * a following request must not clear the map of one still under way.
     */
    public Map<String, Object> params = new HashMap<>();

    public CourseStudyPresenter(CourseStudyView baseView) {
        super(baseView);
    }

    /**
     * stopTime is passed through as a string without parsing, and the three ids are boxed to Long.
     * On success the response body is ignored and only onProgressSaved is called.
     */
    public void saveStudyProgress(long catalogueId, long courseId, String stopTime, long userCourseId) {
        params = new HashMap<>();
        params.put("catalogueId", catalogueId);
        params.put("courseId", courseId);
        params.put("stopTime", stopTime);
        params.put("userCourseId", userCourseId);

        addDisposable(courseStudyApi.endWatch(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {
                CourseStudyPresenter.this.baseView.onProgressSaved();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                CourseStudyPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Only courseId is sent; the typed observer hands the parsed ListBean straight to showCourse.
     */
    public void loadCourse(long courseId) {
        params = new HashMap<>();
        params.put("courseId", courseId);

        addDisposable(courseStudyApi.getCourse(params), new BaseObserver<CourseTypeEntity.ListBean>(baseView) {
            @Override
            public void onSuccess(CourseTypeEntity.ListBean entity) {
                CourseStudyPresenter.this.baseView.showCourse(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                CourseStudyPresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
