/*
 * Shows a course order for confirmation, lets the user pick WeChat Pay or Alipay, then places the
 * order and starts the chosen payment. Course name, price, id and exam type arrive as routed
 * extras, and initData puts them on screen. Tapping the pay button sends addOrder through the
 * presenter. The view callback showOrder turns the new order id into a payWechat request for
 * payment parameters. startPay posts a sticky PayEvent and passes those parameters to the WeChat
 * or Alipay launcher. payType is the state that links the row selection, the order body and the
 * launch branch.
 */
package com.college.examination.phone.student.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.OrderEntity;
import com.college.examination.phone.student.entity.PayEntity;
import com.college.examination.phone.student.event.PayEvent;

import app.binding.IncludeCourseTitleBinding;
import app.binding.OrderBinding;

import app.util.ViewFinder;

import pay.AliPayLauncher;
import pay.WeChatPayLauncher;

import q5.OrderCallback;
import q5.OrderPresenter;
import q5.PayCallback;

import view.OrderView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * describe:下单并支付页面
 */
@Route(path = "/activity/order")
public class OrderActivity extends BaseActivity<OrderPresenter, OrderBinding> implements View.OnClickListener, OrderView {

    /**
     * Filled by key name from the launching Intent by the ARouter injector. The price stays a raw
     * string and is shown and forwarded as is.
     */
    @Autowired(name = "coursePrice")
    public String coursePrice;

    @Autowired(name = "courseName")
    public String courseName;

    /**
     * Stays 0 when the extra is missing. It is sent as courseId in the addOrder body.
     */
    @Autowired(name = "courseId")
    public long courseId;

    @Autowired(name = "examType")
    public String examType;

    // 1: WeChat Pay, 2: Alipay, -1: none selected
    public int payType = -1;

    /**
     * The presenter gets this activity as its view. Its apiService and addDisposable carry both
     * the order request and the payment request.
     */
    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter(this);
    }

    /**
     * Inflates the order layout without a parent, then looks up each required child in turn.
     * Because the lookups are nested, the first missing view stops the search. On success the
     * binding is stored in the inherited binding field and returned. Otherwise missingId still
     * holds the id that failed, and the method throws.
     */
    @Override
    public OrderBinding getViewBinding() {

        View root = getLayoutInflater().inflate(R.layout.activity_order, null, false);

        // id of the view being looked up, reported if it is missing
        int missingId = R.id.include_head;
        View includeHead = ViewFinder.findChildViewById(root, R.id.include_head);
        if (includeHead != null) {
            IncludeCourseTitleBinding includeHeadBinding = IncludeCourseTitleBinding.bind(includeHead);
            missingId = R.id.iv_ali_pay;
            ImageView ivAliPay = ViewFinder.findChildViewById(root, R.id.iv_ali_pay);
            if (ivAliPay != null) {
                missingId = R.id.iv_wx_pay;
                ImageView ivWxPay = ViewFinder.findChildViewById(root, R.id.iv_wx_pay);
                if (ivWxPay != null) {
                    missingId = R.id.ll_pay_type;
                    LinearLayout llPayType = ViewFinder.findChildViewById(root, R.id.ll_pay_type);
                    if (llPayType != null) {
                        missingId = R.id.rl_ali_pay;
                        RelativeLayout rlAliPay = ViewFinder.findChildViewById(root, R.id.rl_ali_pay);
                        if (rlAliPay != null) {
                            missingId = R.id.rl_write_address;
                            RelativeLayout rlWriteAddress = ViewFinder.findChildViewById(root, R.id.rl_write_address);
                            if (rlWriteAddress != null) {
                                missingId = R.id.rl_wx_pay;
                                RelativeLayout rlWxPay = ViewFinder.findChildViewById(root, R.id.rl_wx_pay);
                                if (rlWxPay != null) {
                                    missingId = R.id.tv_course_name;
                                    TextView tvCourseName = ViewFinder.findChildViewById(root, R.id.tv_course_name);
                                    if (tvCourseName != null) {
                                        missingId = R.id.tv_course_price;
                                        TextView tvCoursePrice = ViewFinder.findChildViewById(root, R.id.tv_course_price);
                                        if (tvCoursePrice != null) {
                                            missingId = R.id.tv_exam_type;
                                            TextView tvExamType = ViewFinder.findChildViewById(root, R.id.tv_exam_type);
                                            if (tvExamType != null) {
                                                missingId = R.id.tv_go_pay;
                                                TextView tvGoPay = ViewFinder.findChildViewById(root, R.id.tv_go_pay);
                                                if (tvGoPay != null) {
                                                    missingId = R.id.tv_pay_money;
                                                    TextView tvPayMoney = ViewFinder.findChildViewById(root, R.id.tv_pay_money);
                                                    if (tvPayMoney != null) {
                                                        missingId = R.id.tv_write_address;
                                                        TextView tvWriteAddress = ViewFinder.findChildViewById(root, R.id.tv_write_address);
                                                        if (tvWriteAddress != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // top-level view must be one.
                                                            return binding = new OrderBinding((LinearLayout) root, includeHeadBinding, ivAliPay,
                                                                    ivWxPay, llPayType, rlAliPay, rlWriteAddress, rlWxPay, tvCourseName,
                                                                    tvCoursePrice, tvExamType, tvGoPay, tvPayMoney, tvWriteAddress);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names that view, for example
        // ending in id/tv_go_pay.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding must already be set by getViewBinding before this runs. Every view used below is a
     * field of it.
     */
    @Override
    public void initData() {

        binding.includeHead.tvTitle.setText(R.string.order_sure);

        binding.tvCourseName.setText(courseName);

        binding.tvCoursePrice.setText(coursePrice);

        binding.tvExamType.setText(examType);

        // Only the price is wrapped, so the accent colour falls on the amount and not on the
        // prefix. coursePrice must be non-null here, since the builder reads its length.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(coursePrice);

        binding.tvPayMoney.setMovementMethod(LinkMovementMethod.getInstance());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ff713f));

        // The span covers the whole builder, from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps it
        // from spreading to text inserted at either edge.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText puts the need_pay prefix first, and append then adds the coloured price after
        // it. The order of these two calls therefore fixes the display: prefix, then the price
        // string.
        binding.tvPayMoney.setText(R.string.need_pay);

        binding.tvPayMoney.append(spannableString);

        binding.includeHead.ivBack.setOnClickListener(v -> finish());

        binding.tvWriteAddress.setOnClickListener(this);

        binding.rlWxPay.setOnClickListener(this);

        binding.rlAliPay.setOnClickListener(this);

        binding.tvGoPay.setOnClickListener(this);

    }

    /**
     * Dispatches on the clicked view's id. The two payment rows select a method, and the pay
     * button places the order. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_go_pay:

                // payType stays -1 until a row is tapped, so no order is sent without a method.
                // Instead, a toast asks the user to choose one.
                if (payType == -1) {

                    ToastUtils.showShort("请选择支付方式");

                    return;

                }

                // The order body holds an empty address, the routed courseId and the chosen
                // payType, which is 1 or 2 by this point.
                HashMap<String, Object> map = new HashMap<>();

                map.put("address", "");

                map.put("courseId", courseId);

                map.put("payType", payType);

                // addDisposable registers the request with the presenter and pairs it with
                // OrderCallback for the response.
                mPresenter.addDisposable(mPresenter.apiService.addOrder(map), new OrderCallback(mPresenter));

                break;

            // Selecting a row marks its own icon and clears the other, so only one icon is
            // selected at a time. It also records the matching payType: 2 for Alipay, 1 for
            // WeChat.
            case R.id.rl_ali_pay:

                binding.ivWxPay.setSelected(false);

                binding.ivAliPay.setSelected(true);

                payType = 2;

                break;

            case R.id.rl_wx_pay:

                binding.ivWxPay.setSelected(true);

                binding.ivAliPay.setSelected(false);

                payType = 1;

                break;

        }

    }

    /**
     * Shows the message as a short toast. The code argument is not used.
     */
    @Override
    public void showErrorMsg(String code, String msg) {

        ToastUtils.showShort(msg);

    }

    /**
     * Second request: turns the created order into payment parameters. The body holds appType 2
     * and the new order id. PayCallback is given both the presenter and its baseView.
     */
    @Override
    public void showOrder(OrderEntity orderEntity) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("appType", 2);

        map.put("orderId", orderEntity.getOrderId());

        mPresenter.addDisposable(mPresenter.apiService.payWechat(map), new PayCallback(mPresenter, mPresenter.baseView));

    }

    @Override
    public void startPay(PayEntity payEntity) {

        // The event is posted before either payment branch runs. It carries the chosen type and
        // the unparsed price string, and stays for WeChat's callback screen, which opens later.
        PayEvent event = new PayEvent(payType, coursePrice);

        EventBus.getDefault().postSticky(event);

        // WeChat takes the seven mep fields one by one, from the app id through to the sign.
        if (payType == 1) {

            PayEntity.MepBean mep = payEntity.getMep();

            new WeChatPayLauncher(this, mep.getAppId(), mep.getPartnerid(), mep.getPrepayid(), mep.getPackageX(), mep.getNonceStr(), mep.getTimeStamp(), mep.getSign());

        } else if (payType == 2) {

            // Alipay takes the whole aliMap together with payType and the price string. A payType
            // other than 1 or 2 launches nothing, although the event has already been posted.
            new AliPayLauncher(this, payEntity.getAliMap(), payType, coursePrice);

        }

    }

}
