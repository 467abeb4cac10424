/*
 * Retrofit endpoints for a student's questions: listing them, adding or editing one, and changing
 * a question's answer result.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getDoubtList returns the outer ServiceQuestionEntity, while DoubtApi.getDoubt returns a single
 * ServiceQuestionEntity.ListDTO.
 */
public interface DoubtManageApi {

    //疑问列表
    @POST("doubt/list")
    Observable<BaseModle<ServiceQuestionEntity>> getDoubtList(@Body Map<String, Object> map);

    /**
     * 作用：“添加修改疑问”
     */
    @POST("doubt/add_or_update")
    Observable<BaseModle<Object>> addOrUpdateDoubt(@Body Map<String, Object> map);

    //修改答题结果
    @POST("doubt/modify_answer")
    Observable<BaseModle<Object>> modifyDoubtAnswer(@Body Map<String, Object> map);

}
