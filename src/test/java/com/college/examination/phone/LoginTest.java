/*
 * Checks the login screen: phone-code login for students, account and password login for teachers
 * after switching identity, the agreement links, splash routing of a stored sign-in, and how the
 * network client handles a server that never answers. Each test starts from openLogin and reads
 * its results from toasts, started intents and AppCacheUtils.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.download.AppCacheUtils;
import databinding.IncludeLoginAKeyBinding;
import server.LoginRoutes;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    private LoginActivity login;
    private IncludeLoginAKeyBinding form;

    @Before
    public void openLogin() {
        login = open(LoginActivity.class);
        // The login screen opens with a dialog on top. It is dismissed so that later clicks reach
        // the form.
        ShadowDialog.getLatestDialog().dismiss();
        form = login.binding.includeLoginAKey;
    }

    private void tapLogin() {
        click(form.tvLogin);
    }

    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void getCodeSendsACodeAndCountsDown() {
        // A number the app rejects and an empty field both give the same toast, and no code is
        // sent.
        form.etTel.setText("12345678901");
        click(form.tvGetCode);
        assertEquals("请输入正确的手机号", toast());
        form.etTel.setText("");
        click(form.tvGetCode);
        assertEquals("请输入正确的手机号", toast());

        form.etTel.setText("13900000002");
        click(form.tvGetCode);
        // LoginRoutes.SMS_CODES records each sent code by phone number, so the test can read it
        // back. The button then turns unclickable and shows a countdown ending in "s".
        await(() -> LoginRoutes.SMS_CODES.containsKey("13900000002"));
        await(() -> !form.tvGetCode.isClickable());
        assertTrue(form.tvGetCode.getText().toString().endsWith("s"));
    }

    @Test
    public void studentLogsInWithPhoneCodeAndAgreement() {
        tapLogin();
        assertEquals("请输入正确的手机号", toast());
        form.etTel.setText("13900000003");
        tapLogin();
        assertEquals("请输入验证码", toast());
        click(form.tvGetCode);
        await(() -> !form.tvGetCode.isClickable());
        // Picks a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        form.etCode.setText("000000".equals(LoginRoutes.SMS_CODES.get("13900000003")) ? "111111" : "000000");
        tapLogin();
        // The agreement check comes after the phone and code checks, so a wrong code is only
        // reported once the box is ticked.
        assertEquals("请先阅读并勾选同意协议", toast());

        click(form.ivIsAgree);
        tapLogin();
        await(() -> "验证码错误".equals(toast()));

        form.etCode.setText(LoginRoutes.SMS_CODES.get("13900000003"));
        tapLogin();
        await(login::isFinishing);
        // A student login stores identity 1, a teacher login stores 2, and each opens its own
        // home.
        assertEquals(1, AppCacheUtils.getInt("identity"));
        assertFalse(AppCacheUtils.getString("token").isEmpty());
        assertTrue(AppCacheUtils.getLong("user_id") > 0);
        assertTrue(started().endsWith("StudentMainActivity"));
    }

    @Test
    public void changeIdentitySwitchesBetweenCodeAndPassword() {
        // Each click toggles the mode: the first shows the password field and hides the code
        // views, and the second brings them back.
        click(form.tvChangeIdentity);
        assertEquals(View.VISIBLE, form.etPsd.getVisibility());
        assertEquals(View.INVISIBLE, form.etCode.getVisibility());
        assertEquals(View.INVISIBLE, form.tvGetCode.getVisibility());
        assertEquals("学员登录", form.tvChangeIdentity.getText().toString());

        click(form.tvChangeIdentity);
        assertEquals(View.INVISIBLE, form.etPsd.getVisibility());
        assertEquals(View.VISIBLE, form.etCode.getVisibility());
        assertEquals("老师登录", form.tvChangeIdentity.getText().toString());
    }

    @Test
    public void teacherLogsInWithAccountAndPassword() {
        click(form.tvChangeIdentity);
        // The agreement is ticked first so that the account and password checks can be reached.
        click(form.ivIsAgree);
        tapLogin();
        assertEquals("请输入账号", toast());
        form.etTel.setText("teacher01");
        tapLogin();
        assertEquals("请输入密码", toast());
        form.etPsd.setText("wrong");
        tapLogin();
        await(() -> "账号或密码错误".equals(toast()));

        form.etPsd.setText("123456");
        tapLogin();
        await(login::isFinishing);
        assertEquals(2, AppCacheUtils.getInt("identity"));
        assertTrue(started().endsWith("TeacherMainActivity"));
    }

    @Test
    public void agreementLinksOpenTheWebPages() {
        Spanned text = (Spanned) form.tvAgreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // The first span opens the web page with type 1 and the second with type 7, each with its
        // own title.
        links[0].onClick(form.tvAgreement);
        Intent privacy = nextStarted();
        assertEquals(1, privacy.getIntExtra("type", 0));
        assertEquals("隐私协议", privacy.getStringExtra("title"));
        links[1].onClick(form.tvAgreement);
        Intent agreement = nextStarted();
        assertEquals(7, agreement.getIntExtra("type", 0));
        assertEquals("用户协议", agreement.getStringExtra("title"));
    }

    @Test
    public void signedInStartOpensTheHomeOfTheIdentity() throws Exception {
        // signIn stores an identity, and SplashActivity sends 2 to the teacher home and 1 to the
        // student home.
        signIn(2);
        open(SplashActivity.class);
        assertTrue(started().endsWith("TeacherMainActivity"));
        signIn(1);
        open(SplashActivity.class);
        assertTrue(started().endsWith("StudentMainActivity"));
    }

    @Test
    public void requestsToOneServerShareOneClient() {
        assertSame(RetrofitManager.getInstance(), RetrofitManager.getInstance());
    }

    @Test
    public void aCodeRequestTheServerNeverAnswersIsSentOnce() throws Exception {
        List<Socket> accepted = new CopyOnWriteArrayList<>();
        // A local socket accepts connections but never replies, so the code request times out
        // instead of being refused.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            new Thread(() -> {
                try {
                    while (true) accepted.add(silent.accept());
                } catch (Exception closed) {
                }
            }).start();
            // mBaseUrl is assigned through the class, so requests made after this go to the silent
            // socket.
            RetrofitManager.mBaseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            IncludeLoginAKeyBinding slow = open(LoginActivity.class).binding.includeLoginAKey;
            slow.etTel.setText("13900000004");
            click(slow.tvGetCode);
            await(() -> "连接超时,请稍后重试".equals(toast()));
            // Exactly one accepted connection shows that the timed-out request was not sent again.
            assertEquals(1, accepted.size());
        } finally {
            // The accepted sockets are closed here. Try-with-resources closes the listener, which
            // makes accept throw and ends the loop's thread.
            for (Socket socket : accepted) socket.close();
        }
    }
}
