/*
 * Starts an Alipay payment as soon as it is built. It joins the map into a parameter string and
 * calls PayTask.payV2 on a new thread, because that call blocks until the user is done. It then
 * returns to the UI thread to act on resultStatus. payType and payMoney are kept only for the pay
 * result screen.
 */
package pay;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.phone.base.ARouterManager;

import java.util.Map;

/**
 * Pays an order with Alipay: the order parameters go to the SDK off the main thread; its answer
 * 9000 opens the pay result, 6001 tells the payment was cancelled, any other that it failed.
 */
public class AliPayLauncher {
    public final Activity activity;
    public final int payType;
    public final String payMoney;

    public AliPayLauncher(Activity activity, Map<String, String> aliMap, int payType, String payMoney) {
        this.activity = activity;
        this.payType = payType;
        this.payMoney = payMoney;
        StringBuilder orderInfo = new StringBuilder();
        if (aliMap != null) {
            for (Map.Entry<String, String> entry : aliMap.entrySet()) {
                // Puts & only between pairs, so {a=1, b=2} gives "a=1&b=2". Pairs follow the map's
                // iteration order, and values are appended as given with no encoding. A null map
                // gives an empty string.
                if (orderInfo.length() > 0) {
                    orderInfo.append('&');
                }
                orderInfo.append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo.toString(), true);
            // showResult opens screens and shows toasts, so it is moved back to the UI thread
            // rather than run on the worker thread.
            activity.runOnUiThread(() -> showResult(result.get("resultStatus")));
        }).start();
    }

    public void showResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            Bundle bundle = new Bundle();
            bundle.putInt("payType", payType);
            bundle.putString("payMoney", payMoney);
            ARouterManager.startActivity("/activity/pay_detail", bundle);
        } else if ("6001".equals(resultStatus)) {
            ToastUtils.showShort("取消支付");
        } else {
            ToastUtils.showShort("支付失败");
        }
    }
}
