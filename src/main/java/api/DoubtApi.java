package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * doubt/get returns one ServiceQuestionEntity.ListDTO, not the outer entity that doubt/list
 * returns.
 */
public interface DoubtApi {

    //作用：“获取答疑结果”
    @POST("doubt/get")
    Observable<BaseModle<ServiceQuestionEntity.ListDTO>> getDoubt(@Body Map<String, Object> map);

    //作用：“解决疑问”
    @POST("doubt/solve_doubt")
    Observable<BaseModle<Object>> solveDoubt(@Body Map<String, Object> map);
}
