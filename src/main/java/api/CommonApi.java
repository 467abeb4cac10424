/*
 * Retrofit endpoints used by several screens: the area list, post query records, the mobile post
 * list and dictionary entries.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ChooseSonEntity;
import com.college.examination.phone.student.entity.DictEntity;
import com.college.examination.phone.student.entity.PostRecordEntity;
import com.college.examination.phone.student.entity.ProvinceAndCityEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CommonApi {

    /**
     * A GET with no parameters; UserProfileApi declares the same area/all_list call.
     */
    @GET("area/all_list")
    Observable<BaseModle<ProvinceAndCityEntity>> getAreaList();

    @POST("post/query_record")
    Observable<BaseModle<PostRecordEntity>> queryPostRecords(@Body Map<String, Object> map);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL.
     */
    @POST("/post/mobile_list")
    Observable<BaseModle<ChooseSonEntity>> getMobileList(@Body Map<String, Object> map);

    @POST("dict/list")
    Observable<BaseModle<DictEntity>> getDictList(@Body Map<String, Object> map);
}
