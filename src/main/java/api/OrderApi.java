/*
 * Retrofit endpoints that create an order and request a WeChat prepay order, each posting a
 * caller-built body map.
 */
package api;

import io.reactivex.Observable;
import com.college.examination.phone.base.BaseModle;
import com.college.examination.phone.student.entity.OrderEntity;
import com.college.examination.phone.student.entity.PayEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {

    /**
     * The created order comes back parsed as an OrderEntity.
     */
    @POST("order/add")
    Observable<BaseModle<OrderEntity>> addOrder(@Body Map<String, Object> map);

    //生成微信预支付订单
    @POST("pay/wechat_apply")
    Observable<BaseModle<PayEntity>> payWechat(@Body Map<String, Object> map);

}
