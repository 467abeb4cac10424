/*
 * Tests the settings and account-cancellation screens of a signed-in student. The settings menu
 * rows start WebActivity with a type and title, the cancellation page or the feedback page.
 * Signing out and cancelling both clear the cached token and finish the home activity, then start
 * LoginActivity. The cancellation test also checks the server side: the old token then gets a 401
 * and the user record is gone.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.college.examination.phone.login.LoginActivity;
import com.college.examination.phone.student.activity.CancellationActivity;
import com.college.examination.phone.student.activity.SettingActivity;
import com.college.examination.phone.student.activity.StudentMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.ActivityCancellationBinding;
import app.binding.SettingBinding;
import app.download.AppCacheUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends StudentAppTest {
    private SettingActivity openSettings() {
        // Opened with no extras, after signIn or openHome has set up the student.
        return open(SettingActivity.class);
    }

    private String started() {
        // Class name of the activity the last tap started, taken from its intent's component.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void settingRowsOpenTheirPages() throws Exception {
        signIn(1);
        SettingBinding screen = (SettingBinding) openSettings().binding;
        String[] titles = {"隐私条款", "用户协议"};
        // The privacy and user-agreement rows both open WebActivity and are told apart only by the
        // type and title extras.
        int[] types = {1, 7};
        for (int i = 0; i < 2; i++) {
            click(row(screen.menuRecycler, i));
            Intent web = nextStarted();
            assertTrue(web.getComponent().getClassName().endsWith("WebActivity"));
            assertEquals(types[i], web.getIntExtra("type", 0));
            assertEquals(titles[i], web.getStringExtra("title"));
        }
        // The third menu row opens the cancellation page. Feedback sits in a separate list, so its
        // row index starts again at 0.
        click(row(screen.menuRecycler, 2));
        assertEquals(CancellationActivity.class.getName(), started());
        click(row(screen.feedbackRecycler, 0));
        assertTrue(started().endsWith("FeedBackActivity"));
    }

    @Test
    public void signingOutClosesTheHomeAndOpensLogin() throws Exception {
        StudentMainActivity home = openHome();
        SettingActivity settings = openSettings();
        SettingBinding screen = (SettingBinding) settings.binding;
        assertEquals(View.VISIBLE, screen.titleBar.tvRightContent.getVisibility());
        assertEquals("退出登录", screen.titleBar.tvRightContent.getText().toString());
        click(screen.titleBar.tvRightContent);
        // Signing out empties the token and sets identity back to 0 in the cache.
        assertEquals("", AppCacheUtils.getString("token"));
        assertEquals(0, AppCacheUtils.getInt("identity"));
        assertTrue(home.isFinishing() && settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void cancellingTheAccountSignsItOutEverywhere() throws Exception {
        StudentMainActivity home = openHome();
        // The token is kept so the test can use it again after cancellation.
        String token = AppCacheUtils.getString("token");
        CancellationActivity cancel = open(CancellationActivity.class);
        click(((ActivityCancellationBinding) cancel.binding).includeTitle.tvRightContent);
        await(() -> "账号已注销".equals(toast()));
        assertTrue(home.isFinishing() && cancel.isFinishing());
        assertEquals(LoginActivity.class.getName(), started());
        assertEquals("", AppCacheUtils.getString("token"));
        // Putting the old token back proves the server rejects it, rather than only the app having
        // forgotten it.
        AppCacheUtils.put("token", token);
        assertEquals(401, post("user/user_one", "{}").get("code").getAsInt());
        // The cancelled user's record is also removed from the server data.
        assertEquals(null, server.find("users", 1));
    }
}
