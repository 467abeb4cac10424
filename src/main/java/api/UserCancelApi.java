package api;

import com.college.examination.phone.base.BaseModle;

import retrofit2.http.POST;

public interface UserCancelApi {

    /**
     * Takes no parameters, so nothing in this call names the account.
     */
    @POST("user/cancel")
    v6.l_2<BaseModle<Object>> cancelUser();
}
