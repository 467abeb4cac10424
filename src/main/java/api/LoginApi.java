/*
 * Retrofit endpoints for student code login, the scode request and teacher login, each taking a
 * string-only body map.
 */
package api;

import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.LoginEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

    //登录
    @POST("user_login/code_login")
    Observable<BaseModle<LoginEntity>> codeLogin(@Body Map<String, String> map);

    /**
     * Returns an Object payload rather than a LoginEntity, so it yields no login data.
     */
    @POST("user_login/scode")
    Observable<BaseModle<Object>> scodeLogin(@Body Map<String, String> map);

    // 教师登录
    @POST("teacher/login")
    Observable<BaseModle<LoginEntity>> teacherLogin(@Body Map<String, String> map);
}
