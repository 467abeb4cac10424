package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.ArguementDetailEntity;
import com.college.examination.phone.teacher.entity.MessageCenterEntity;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * doubt/get returns one ServiceQuestionEntity.ListDTO, not the outer entity that doubt/list
 * returns. The teacher's other calls (an essay and its grade, the teacher's info, messages) are
 * here too.
 */
public interface DoubtApi {

    //作用：“获取答疑结果”
    @POST("doubt/get")
    Observable<BaseModle<ServiceQuestionEntity.ListDTO>> getDoubt(@Body Map<String, Object> map);

    //作用：“解决疑问”
    @POST("doubt/solve_doubt")
    Observable<BaseModle<Object>> solveDoubt(@Body Map<String, Object> map);

    //申论详情
    @POST("argument/get")
    Observable<BaseModle<ArguementDetailEntity>> getArguementDetail(@Body Map<String, Object> map);

    //批改申论
    @POST("argument/correct")
    Observable<BaseModle<Object>> correctArguement(@Body Map<String, Object> map);

    //老师信息
    @POST("teacher/get")
    Observable<BaseModle<TeacherInfoEntity>> getTeacherInfo(@Body Map<String, Object> map);

    //消息列表
    @POST("message/list")
    Observable<BaseModle<MessageCenterEntity>> getMessageList(@Body Map<String, Object> map);

    //修改消息状态
    @POST("message/update_status")
    Observable<BaseModle<Object>> updateMessageStatus(@Body Map<String, Object> map);
}
