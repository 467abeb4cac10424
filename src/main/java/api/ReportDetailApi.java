/*
 * Retrofit endpoint that fetches an exercise report by id, placed in the path by @Path. The
 * leading slash makes Retrofit resolve the path from the host root.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.ResultEntity;

import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ReportDetailApi {


    //报告详情
    @POST("/exercises/report_detail/{exercises_id}")
    Observable<BaseModle<ResultEntity>> getReportDetail(@Path("exercises_id") long exercisesId);
}
