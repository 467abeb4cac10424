package api;

import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.CorrectionEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * add_or_update has a leading slash, so it resolves from the host root, unlike argument/list.
 */
public interface ArgumentApi {

    ///纠错列表查询
    @POST("argument/list")
    v6.l_2<BaseModle<CorrectionEntity>> queryArguments(@Body Map<String, Object> map);

    ///答疑添加修改
    @POST("/argument/add_or_update")
    v6.l_2<BaseModle<Object>> saveArgument(@Body Map<String, Object> map);
}
