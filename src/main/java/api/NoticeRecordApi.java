/*
 * Retrofit endpoints for job posts and the user's submissions. They list front job posts, add a
 * submission record, read query records, list the user's own submissions and fetch an essay
 * correction.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.JobEntity;
import com.college.examination.phone.student.entity.QueryNoticeRecordEntity;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;
import com.college.examination.phone.student.entity.TheoryEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * getFrontJobs and getQueryNoticeRecords take no arguments, so they carry no parameters.
 * getQueryNoticeRecords is the only GET here; the rest are POSTs.
 */
public interface NoticeRecordApi {

    //获取竞岗列表
    @POST("post/front_list")
    Observable<BaseModle<JobEntity>> getFrontJobs();

    //投递记录
    @POST("notice/add_record")
    Observable<BaseModle<Object>> addNoticeRecord(@Body Map<String, Object> map);

    //获取查询记录
    @GET("notice/query_record")
    Observable<BaseModle<QueryNoticeRecordEntity>> getQueryNoticeRecords();

    //获取用户投递记录列表
    @POST("notice/my_list")
    Observable<BaseModle<ServiceNoticeEntity>> getMyNotices(@Body Map<String, Object> map);

    //获取查询答疑记录
    @POST("argument/get_correction")
    Observable<BaseModle<TheoryEntity>> getCorrection(@Body Map<String, Object> map);
}
