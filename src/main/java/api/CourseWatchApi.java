/*
 * Retrofit endpoints that report start, stop and end of course viewing to the server, plus a
 * lookup of a single course.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The three watch calls return an Object payload, so callers get no typed data back. getCourse
 * yields one ListBean rather than a whole CourseTypeEntity.
 */
public interface CourseWatchApi {

    /**
     * 作用：“课程开始观看”
     */
    @POST("user_course/start_watch")
    Observable<BaseModle<Object>> startWatch(@Body Map<String, Object> map);

    /**
     * 作用：“课程暂停观看”
     */
    @POST("user_course/stop_watch")
    Observable<BaseModle<Object>> stopWatch(@Body Map<String, Object> map);

    /**
     * 作用：“课程结束观看”
     */
    @POST("user_course/end_watch")
    Observable<BaseModle<Object>> endWatch(@Body Map<String, Object> map);

    //查询单个课程
    @POST("course/one")
    Observable<BaseModle<CourseTypeEntity.ListBean>> getCourse(@Body Map<String, Object> map);
}
