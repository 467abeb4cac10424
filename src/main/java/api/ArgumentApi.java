/*
 * Retrofit endpoints to list essay corrections and to save one. Because saveArgument's path starts
 * with a slash, Retrofit resolves it from the host root instead of the base URL's path.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CorrectionEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ArgumentApi {

    ///纠错列表查询
    @POST("argument/list")
    Observable<BaseModle<CorrectionEntity>> queryArguments(@Body Map<String, Object> map);

    ///答疑添加修改
    @POST("/argument/add_or_update")
    Observable<BaseModle<Object>> saveArgument(@Body Map<String, Object> map);
}
