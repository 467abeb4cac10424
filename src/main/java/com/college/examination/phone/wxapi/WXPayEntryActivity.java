/*
 * Receives the WeChat Pay result for a payment and routes on it, using the pay type and amount
 * from a sticky PayEvent posted earlier. initData creates the IWXAPI, copies the sticky event into
 * payType and payMoney, then passes the launching intent to the SDK, which reports back through
 * onResp; onNewIntent does the same for later intents. A successful pay response opens the pay
 * detail route with those two values, while failure or cancel shows a toast, and the screen then
 * closes.
 */
package com.college.examination.phone.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.event.PayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import databinding.ActivityPayResultBinding;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调
 */
public class WXPayEntryActivity extends BaseActivity<BasePresenter, ActivityPayResultBinding> implements IWXAPIEventHandler {
    public IWXAPI wxApi;
    public int payType;
    public String payMoney;

    @Override
    public ActivityPayResultBinding getViewBinding() {
        // The layout root must be a LinearLayout, since it is cast to one to build the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_pay_result, null, false);
        Objects.requireNonNull(view, "rootView");
        binding = new ActivityPayResultBinding((LinearLayout) view);
        return binding;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        //微信Api
        wxApi = WXAPIFactory.createWXAPI(WXPayEntryActivity.this, "YOUR_WX_APP_ID");
        // The order screen's PayEvent was posted before this screen existed.
        onMessageEvent(EventBus.getDefault().getStickyEvent(PayEvent.class));
        // Comes after the sticky read because onResp puts payType and payMoney into the detail
        // bundle.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void showErrorMsg(String code, String message) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //接收组件发送的事件
    @Override
    public void onMessageEvent(Object msg) {
        // With no sticky PayEvent the argument is null, instanceof is false, and the fields keep 0
        // and null.
        if (msg instanceof PayEvent) {
            payType = ((PayEvent) msg).getPayType();
            payMoney = ((PayEvent) msg).getPayMoney();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on wxApi having been created in initData.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5: 微信支付回调
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case 0:
                    // 支付成功，跳转支付详情
                    Bundle bundle = new Bundle();
                    bundle.putInt("payType", payType);
                    bundle.putString("payMoney", payMoney);
                    ARouterManager.startActivity("/activity/pay_detail", bundle);
                    break;
                case -1:
                    ToastUtils.showShort("支付失败");
                    break;
                case -2:
                    ToastUtils.showShort("取消支付");
                    break;
            }
            // Closes the screen for every pay response, including error codes the switch does not
            // handle; responses of other types leave it open.
            finish();
        }
    }
}
