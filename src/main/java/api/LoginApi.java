package api;

import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.LoginEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All three calls take maps with String values only.
 */
public interface LoginApi {

    //登录
    @POST("user_login/code_login")
    v6.l_2<BaseModle<LoginEntity>> codeLogin(@Body Map<String, String> map);

    /**
     * Returns untyped Object; only the two login calls yield a LoginEntity.
     */
    @POST("user_login/scode")
    v6.l_2<BaseModle<Object>> scodeLogin(@Body Map<String, String> map);

    // 教师登录
    @POST("teacher/login")
    v6.l_2<BaseModle<LoginEntity>> teacherLogin(@Body Map<String, String> map);
}
