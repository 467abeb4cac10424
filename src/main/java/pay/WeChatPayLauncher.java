/*
 * Starts a WeChat payment as soon as it is built. It creates and registers the SDK API for appId,
 * and stops with a toast if the WeChat app is not installed. Otherwise it fills a PayReq from the
 * server's prepay fields and sends it, and nothing comes back here.
 */
package pay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays an order with WeChat: the prepay parameters go to the WeChat app through its SDK, whose
 * answer reaches wxapi.WXPayEntryActivity.
 */
public class WeChatPayLauncher {
    public final IWXAPI api;

    public WeChatPayLauncher(Activity activity, String appId, String partnerId, String prepayId, String packageValue,
                             String nonceStr, String timeStamp, String sign) {
        api = WXAPIFactory.createWXAPI(activity, appId);
        // Registering the app id comes before the install check and sendReq, so the request goes
        // out under that app id.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信客户端");
            return;
        }
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        // Every field is copied as received; the sign must already match the other values, because
        // nothing here computes it.
        request.sign = sign;
        api.sendReq(request);
    }
}
