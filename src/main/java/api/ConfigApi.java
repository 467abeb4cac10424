/*
 * Retrofit endpoints for the KefuEntity configuration from config/one and for the exam
 * registration site list. The second takes no arguments, so its request carries no parameters.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.KefuEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {

    //查询客服配置
    @POST("config/one")
    Observable<BaseModle<KefuEntity>> getKefuConfig(@Body Map<String, Object> map);

   //报考点列表
    @POST("paper/province_list")
    Observable<BaseModle<ProvinceEntity>> getProvinceList();
}
