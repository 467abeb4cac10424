/*
 * Retrofit endpoints for the profile screens. They cover the area list, editing student or teacher
 * profiles, uploading one image, the user's courses, a question config, user details and feedback.
 * getMyCourses takes a Map<String, Integer>, so its body values must be integers.
 */
package api;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.MineCourseEntity;
import com.college.examination.phone.student.entity.MineDetailEntity;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;


public interface UserProfileApi {

    /**
     * The same GET as CommonApi.getAreaList, with no parameters.
     */
    @GET("area/all_list")
    Observable<BaseModle<ProvinceAndCityEntity>> getAreaList();

    /**
     * editUser and editTeacher both post a caller-built map and return an Object payload, so
     * neither returns typed data.
     */
    @POST("user/user_edit")
    Observable<BaseModle<Object>> editUser(@Body Map<String, Object> map);

    @POST("teacher/edit")
    Observable<BaseModle<Object>> editTeacher(@Body Map<String, Object> map);

    //上传图片
    @Multipart
    @POST("api/uploadImg")
    Observable<BaseModle<UploadImageEntity>> uploadImage(@Part MultipartBody.Part file);

   //我的课程
    @POST("user_course/my_course")
    Observable<BaseModle<MineCourseEntity>> getMyCourses(@Body Map<String, Integer> map);

    /**
     * The payload is declared as Object, so callers receive the question config untyped and must
     * interpret it themselves.
     */
    @POST("config/question")
    Observable<BaseModle<Object>> getQuestionConfig(@Body Map<String, Object> map);

    //获得个人信息
    @POST("user/user_one")
    Observable<BaseModle<MineDetailEntity>> getUserDetail(@Body Map<String, Object> map);

    //问题反馈
    @POST("feedback/add")
    Observable<BaseModle<Object>> addFeedback(@Body Map<String, Object> map);
}
