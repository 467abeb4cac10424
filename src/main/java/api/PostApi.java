/*
 * Retrofit endpoint that fetches one post's details as a ScreeningDetailEntity, chosen by fields
 * in the body map.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ScreeningDetailEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostApi {

    @POST("post/get")
    Observable<BaseModle<ScreeningDetailEntity>> getPostDetail(@Body Map<String, Object> map);
}
