/*
 * Retrofit endpoint for the page of past answer reports; the request runs only when the returned
 * Observable is subscribed.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.AnswerRecordEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnswerRecordApi {


    /**
     * 历史答题记录列表
     */
    @POST("exercises/report_list")
    Observable<BaseModle<AnswerRecordEntity>> queryAnswerRecords(@Body Map<String, Object> map);

}
