/*
 * Drives the order screen, the WeChat pay callback and the pay-result screen under Robolectric
 * against the test server that the base class provides. Most tests sign in as user 1 and open an
 * activity with the course the buy dialog would pass: course 102 at ￥299.0. Each test then taps
 * the real views and checks both the widgets and the rows the server keeps in its orders table.
 * Paying leaves a sticky PayEvent behind, and the callback test posts one itself, then expects its
 * type and amount on the intent that starts the result screen.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.college.examination.phone.student.activity.OrderActivity;
import com.college.examination.phone.student.activity.PayDetailActivity;
import com.college.examination.phone.student.event.PayEvent;
import com.college.examination.phone.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.OrderBinding;
import app.binding.PayDetailBinding;
import app.download.AppCacheUtils;

@RunWith(RobolectricTestRunner.class)
public class OrderTest extends StudentAppTest {
    /** The order screen with the extras the buy dialog passes. */
    private OrderActivity openOrder() throws Exception {
        signIn(1);
        // The price travels as a display string with its currency sign, and the first test checks
        // that the screen shows it unchanged.
        Intent intent = new Intent(app(), OrderActivity.class).putExtra("courseName", "申论写作提升")
                .putExtra("examType", "笔试").putExtra("coursePrice", "￥299.0").putExtra("courseId", 102L);
        return open(OrderActivity.class, intent);
    }

    /**
     * Reads the most recent order as the last element of the orders table, so a test must have
     * placed an order first; on an empty table the index is -1 and get throws.
     */
    private JsonObject lastOrder() {
        return server.table("orders").get(server.table("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void anOrderIsPlacedAndWeChatPayGoesToTheSdk() throws Exception {
        OrderActivity order = openOrder();
        OrderBinding screen = order.binding;
        assertEquals("申论写作提升", screen.tvCourseName.getText().toString());
        assertEquals("￥299.0", screen.tvCoursePrice.getText().toString());
        assertTrue(screen.tvPayMoney.getText().toString().endsWith("￥299.0"));
        // Paying before a method is chosen only raises a toast, and the zero count below shows
        // that nothing was stored.
        click(screen.tvGoPay);
        assertEquals("请选择支付方式", toast());
        assertEquals(0, server.table("orders").size());

        // Choosing WeChat selects its icon and clears Alipay's, so exactly one method is marked.
        click(screen.rlWxPay);
        assertTrue(screen.ivWxPay.isSelected() && !screen.ivAliPay.isSelected());
        click(screen.tvGoPay);
        // No WeChat app here: the real SDK says so.
        await(() -> "未安装微信客户端".equals(toast()));
        // The order is stored even though the SDK call then fails: course 102, payType 1 for
        // WeChat and status 0, still unpaid.
        assertEquals(102, lastOrder().get("courseId").getAsLong());
        assertEquals(1, lastOrder().get("payType").getAsInt());
        assertEquals(0, lastOrder().get("status").getAsInt());
        // The sticky event stays behind after paying; getStickyEvent returns the last PayEvent
        // posted.
        PayEvent event = EventBus.getDefault().getStickyEvent(PayEvent.class);
        assertEquals(1, event.getPayType());
        assertEquals("￥299.0", event.getPayMoney());
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        OrderActivity order = openOrder();
        click(order.binding.rlAliPay);
        click(order.binding.tvGoPay);
        await(() -> "支付失败".equals(toast()));
        // Alipay is stored as payType 2, and after its 支付失败 answer the order stays at status 0
        // with the screen still open.
        assertEquals(2, lastOrder().get("payType").getAsInt());
        assertEquals(0, lastOrder().get("status").getAsInt());
        assertFalse(order.isFinishing());
    }

    @Test
    public void weChatsAnswerIsShownOrOpensThePayResult() throws Exception {
        signIn(1);
        EventBus.getDefault().postSticky(new PayEvent(1, "￥299.0"));
        // Codes -1 and -2 pair with the two toasts by index, while code 0, the third, has no toast
        // and is expected to start the result screen, which is checked after the loop.
        int[] codes = {-1, -2, 0};
        String[] toasts = {"支付失败", "取消支付"};
        for (int i = 0; i < codes.length; i++) {
            // A fresh entry activity is opened for each code, because every answer finishes it.
            WXPayEntryActivity entry = open(WXPayEntryActivity.class);
            PayResp answer = new PayResp();
            answer.errCode = codes[i];
            // What the SDK hands on when WeChat answers.
            entry.onResp(answer);
            assertTrue(entry.isFinishing());
            if (i < toasts.length) assertEquals(toasts[i], toast());
        }
        // The intent read here is expected from the success answer and carries the sticky event's
        // type 1 and amount.
        Intent result = nextStarted();
        assertTrue(result.getComponent().getClassName().endsWith("PayDetailActivity"));
        assertEquals(1, result.getIntExtra("payType", 0));
        assertEquals("￥299.0", result.getStringExtra("payMoney"));
    }

    @Test
    public void thePayResultShowsMethodAndAmountAndLeadsHomeOrToTheCourse() throws Exception {
        signIn(1);
        // The cached course id is what the study button uses to open the course detail.
        AppCacheUtils.put("courseId", 102L);
        OrderActivity order = openOrder();
        // Each pass opens a new result screen and taps one button: pass 0 taps home and pass 1
        // taps study. Either button must close both the result screen and the order screen behind
        // it.
        for (int button = 0; button < 2; button++) {
            Intent intent = new Intent(app(), PayDetailActivity.class).putExtra("payType", 2).putExtra("payMoney", "￥299.0");
            PayDetailActivity result = open(PayDetailActivity.class, intent);
            PayDetailBinding screen = result.binding;
            // payType 2 is shown as 支付宝支付.
            assertEquals("支付宝支付", screen.tvPayType.getText().toString());
            assertEquals("￥299.0", screen.tvPayMoney.getText().toString());
            click(button == 0 ? screen.tvGoHome : screen.tvGoStudy);
            assertTrue(result.isFinishing() && order.isFinishing());
        }
        // The intent expected here comes from the study button and carries the cached id 102.
        Intent detail = nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith("CourseDetailActivity"));
        assertEquals(102, detail.getLongExtra("courseId", 0));
    }
}
