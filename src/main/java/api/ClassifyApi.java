/*
 * Retrofit endpoint that fetches course categories, posting the caller's map as the request body.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CourseTabEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ClassifyApi {

    /**
     * 作用：“获取课程分类列表”
     */
    @POST("classify/list")
    Observable<BaseModle<CourseTabEntity>> getClassifyList(@Body Map<String, Object> map);
}
