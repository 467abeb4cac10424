/*
 * Shows the result screen after a payment: the method used and the amount paid, both from routed
 * extras, plus buttons to go home or go study. createPresenter returns null, and nothing here
 * sends a request. getViewBinding builds the binding and initData fills it. initData also wires
 * both buttons to PayDetailClickListener, distinguished by codes 1 and 2.
 */
package com.college.examination.phone.student.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;

import app.binding.IncludeCourseTitleBinding;
import app.binding.PayDetailBinding;

import app.util.ViewFinder;

import listener.PayDetailClickListener;

/**
 * describe：支付详情页面
 */
@Route(path = "/activity/pay_detail")
public class PayDetailActivity extends BaseActivity<BasePresenter, PayDetailBinding> {

    /**
     * Uses the same codes that OrderActivity stores in its payType: 1 for WeChat Pay, 2 for
     * Alipay.
     */
    @Autowired(name = "payType")
    public int payType;

    /**
     * Shown exactly as received, with no formatting.
     */
    @Autowired(name = "payMoney")
    public String payMoney;

    /**
     * Supplies no presenter. Nothing in this screen uses one.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Uses the same lookup chain as the order screen. Each required child is found in turn, and
     * missingId tracks the current one. The root is cast, so it must be a ConstraintLayout.
     */
    @Override
    public PayDetailBinding getViewBinding() {

        View root = getLayoutInflater().inflate(R.layout.activity_pay_detail, null, false);

        // id of the view being looked up, reported if it is missing
        int missingId = R.id.include_head;
        View includeHead = ViewFinder.findChildViewById(root, R.id.include_head);
        if (includeHead != null) {
            IncludeCourseTitleBinding includeHeadBinding = IncludeCourseTitleBinding.bind(includeHead);
            missingId = R.id.iv_pay_result_icon;
            ImageView ivPayResultIcon = ViewFinder.findChildViewById(root, R.id.iv_pay_result_icon);
            if (ivPayResultIcon != null) {
                missingId = R.id.tv_go_home;
                TextView tvGoHome = ViewFinder.findChildViewById(root, R.id.tv_go_home);
                if (tvGoHome != null) {
                    missingId = R.id.tv_go_study;
                    TextView tvGoStudy = ViewFinder.findChildViewById(root, R.id.tv_go_study);
                    if (tvGoStudy != null) {
                        missingId = R.id.tv_pay_money;
                        TextView tvPayMoney = ViewFinder.findChildViewById(root, R.id.tv_pay_money);
                        if (tvPayMoney != null) {
                            missingId = R.id.tv_pay_result_confirm;
                            TextView tvPayResultConfirm = ViewFinder.findChildViewById(root, R.id.tv_pay_result_confirm);
                            if (tvPayResultConfirm != null) {
                                missingId = R.id.tv_pay_type;
                                TextView tvPayType = ViewFinder.findChildViewById(root, R.id.tv_pay_type);
                                if (tvPayType != null) {
                                    return binding = new PayDetailBinding((ConstraintLayout) root, includeHeadBinding, ivPayResultIcon,
                                            tvGoHome, tvGoStudy, tvPayMoney, tvPayResultConfirm, tvPayType);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The exception names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void initData() {

        binding.includeHead.tvTitle.setText(R.string.pay_detail);

        // Any other payType, including the default 0, leaves the label as the layout sets it.
        if (payType == 1) {

            binding.tvPayType.setText(R.string.wx_pay);

        } else if (payType == 2) {

            binding.tvPayType.setText(R.string.ali_pay);

        }


        // A missing payMoney extra leaves this null, and TextView shows null as empty text.
        binding.tvPayMoney.setText(payMoney);

        binding.includeHead.ivBack.setOnClickListener(v -> finish());

        // One listener class serves both buttons. The int tells them apart: 1 on go-home, 2 on
        // go-study.
        binding.tvGoHome.setOnClickListener(new PayDetailClickListener(this, 1));

        binding.tvGoStudy.setOnClickListener(new PayDetailClickListener(this, 2));


    }

    @Override
    public void showErrorMsg(String code, String msg) {

        // Shows the message as a short toast. The code argument is ignored.
        ToastUtils.showShort(msg);

    }
}
