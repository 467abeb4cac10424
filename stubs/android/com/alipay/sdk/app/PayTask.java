package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing; the SDK is not served here). It holds no key,
 * reaches no payment service and always answers unpaid: resultStatus "4000" (订单支付失败), never
 * "9000".
 */
public class PayTask {

    /**
     * The activity is ignored; the SDK uses it to show its own payment screens.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers as the SDK does, with resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败");
        return result;
    }
}
