/*
 * Retrofit endpoints for the banner list and the exercise chapter list.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.BannerEntity;
import com.college.examination.phone.student.entity.PracticeTypeEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BannerApi {

    //banner列表
    @POST("admin/banner/list")
    Observable<BaseModle<BannerEntity>> getBannerList(@Body Map<String, Integer> map);


    /**
     * Takes no arguments, so the request carries no parameters, and the response is parsed as
     * PracticeTypeEntity.
     */
    @POST("exercises/chapter_list")
    Observable<BaseModle<PracticeTypeEntity>> getChapterList();
}
