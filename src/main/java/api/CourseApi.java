/*
 * Retrofit endpoint that fetches the course list, using whatever fields the caller puts in the
 * body map.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CourseApi {

    /**
     * 作用：“获取课程列表”
     */
    @POST("course/list")
    Observable<BaseModle<CourseTypeEntity>> getCourseList(@Body Map<String, Object> map);
}
