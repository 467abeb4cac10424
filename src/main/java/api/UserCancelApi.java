/*
 * Retrofit endpoint for user/cancel; it takes no arguments, so the request carries no parameters.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;

import retrofit2.http.POST;

public interface UserCancelApi {

    @POST("user/cancel")
    Observable<BaseModle<Object>> cancelUser();
}
