/*
 * Covers the teacher's own tab: the name and cached teacher record after sign-in, the three menu
 * rows and the screens they start, read marking and paging in the message centre, and editing the
 * profile and signing out. Each test reaches the tab through openMine, then works against the
 * server from AppTest, whose rows (server.find, server.table, server.files) the app's requests
 * read and write. Assertions therefore check both what the screens show and what was stored.
 * Results of requests are waited for with await rather than read at once.
 */
package com.college.examination.phone.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.login.LoginActivity;
import com.college.examination.phone.student.activity.PersonalInfoActivity;
import com.college.examination.phone.student.activity.SettingActivity;
import com.college.examination.phone.teacher.activity.ArguementDetailActivity;
import com.college.examination.phone.teacher.activity.MessageCenterActivity;
import com.college.examination.phone.teacher.activity.QuestionDetailActivity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.ActivityMessageCenterBinding;
import app.binding.ActivityPersonalInfoBinding;
import app.binding.FragmentTeacherMineBinding;
import app.binding.SettingBinding;
import app.download.AppCacheUtils;
import app.examination.ui.TeacherMineFragment;

@RunWith(RobolectricTestRunner.class)
public class TeacherMineTest extends TeacherScreens {
    /**
     * Set by openMine, which every test calls first; the last test reads home again to see it
     * finish on sign-out.
     */
    private TeacherMainActivity home;
    private FragmentTeacherMineBinding mine;

    private void openMine() throws Exception {
        home = openTeacherHome();
        click(((ViewGroup) home.binding.tabLayout.getChildAt(0)).getChildAt(2));
        TeacherMineFragment fragment = (TeacherMineFragment) home.fragments.get(2);
        mine = (FragmentTeacherMineBinding) fragment.binding;
        // The name appears only once the teacher's info has loaded, so waiting for non-empty text
        // keeps the tests from reading the header too early.
        await(() -> mine.tvUserName.getText().length() > 0);
    }

    /**
     * Taps the row at position in the tab's list and opens the activity that tap started. T is
     * inferred from the caller's variable, so assigning to the wrong activity type fails with a
     * ClassCastException in the test.
     */
    private <T extends android.app.Activity> T openRow(int position) throws Exception {
        click(row(mine.recycleView, position));
        return open(nextStarted());
    }

    @Test
    public void mineShowsTheTeacherAndItsThreeRows() throws Exception {
        openMine();
        assertEquals("李老师", text(mine.tvUserName));
        // Opening the home leaves the teacher's record cached under teacherInfo, and its account
        // shows it is the seeded teacher's.
        TeacherInfoEntity cached = AppCacheUtils.getObject("teacherInfo", TeacherInfoEntity.class);
        assertEquals("teacher01", cached.getAccount());
        assertEquals("消息中心", text(row(mine.recycleView, 0).findViewById(R.id.tv_title)));
        assertEquals("个人资料", text(row(mine.recycleView, 1).findViewById(R.id.tv_title)));
        assertEquals("设置", text(row(mine.recycleView, 2).findViewById(R.id.tv_title)));
        // Each row starts its own activity, and the screens opened here are closed after the test,
        // as TeacherScreens describes.
        assertTrue(openRow(0) instanceof MessageCenterActivity);
        assertTrue(openRow(1) instanceof PersonalInfoActivity);
        assertTrue(openRow(2) instanceof SettingActivity);
    }

    @Test
    public void openingAMessageMarksItReadAndClosingTheCentreReloadsTheTeacher() throws Exception {
        openMine();
        MessageCenterActivity centre = openRow(0);
        RecyclerView list = ((ActivityMessageCenterBinding) centre.binding).recycleView;
        // Three messages load for this teacher, and row 0 carries a visible red point, meaning
        // unread.
        await(() -> list.getAdapter().getItemCount() == 3);
        View newest = row(list, 0);
        assertEquals("新的提问", text(newest.findViewById(R.id.tv_title)));
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_red_point).getVisibility());

        // Tapping the question message opens the question it points to (4003) and sets message
        // 6003 to status 2 on the server. The list then redraws that row with its red point
        // invisible.
        click(newest);
        QuestionDetailActivity question = open(nextStarted());
        assertEquals(4003, question.questionId);
        await(() -> server.find("messages", 6003).get("status").getAsInt() == 2);
        await(() -> row(list, 0).findViewById(R.id.iv_red_point).getVisibility() == View.INVISIBLE);

        // Row 2 opens the essay 5002 and sets message 6001 to status 2. Message 6002 is checked to
        // stand at 2 as well.
        click(row(list, 2));
        ArguementDetailActivity essay = open(nextStarted());
        assertEquals(5002, essay.arguementId);
        await(() -> server.find("messages", 6001).get("status").getAsInt() == 2);
        assertEquals(2, server.find("messages", 6002).get("status").getAsInt());

        // The server's name is changed before the centre closes, so the new name can only reach
        // the tab if closing the centre fetches the teacher again.
        server.find("teachers", 2001).addProperty("userName", "李老师（教研）");
        close(centre);
        await(() -> "李老师（教研）".equals(text(mine.tvUserName)));
    }

    @Test
    public void aMessagePageThatFailedLoadsOnTheNextPull() throws Exception {
        // Adds ten read messages (ids 6101 to 6110) to the three seeded ones, 13 in all. The first
        // load shows only 10, so the remaining 3 form the next page.
        for (int i = 1; i <= 10; i++) {
            server.table("messages").add(JsonParser.parseString("{\"id\":" + (6100 + i) + ",\"teacherId\":0,\"type\":1,\"relationId\":4003,"
                    + "\"title\":\"提问" + i + "\",\"content\":\"\",\"status\":2,\"createdAt\":\"2024-05-04 10:00:00\"}"));
        }
        openMine();
        MessageCenterActivity centre = openRow(0);
        await(() -> centre.messageAdapter.getData().size() == 10);
        SmartRefreshLayout pull = ((ActivityMessageCenterBinding) centre.binding).smartRefreshLayout;
        // The first load-more goes through refused. The test then expects the same 3 messages on
        // the next pull, so a page that failed must be asked for again, not skipped.
        refused(pull, pull::autoLoadMore);
        pull.autoLoadMore();
        await(() -> centre.messageAdapter.getData().size() == 13);
    }

    @Test
    public void theTeacherEditsTheProfileWithAPhotoAndSignsOut() throws Exception {
        openMine();
        PersonalInfoActivity profile = openRow(1);
        ActivityPersonalInfoBinding form = (ActivityPersonalInfoBinding) profile.binding;
        assertEquals("李老师", form.etUserName.getText().toString());
        // The city field stays hidden for a teacher.
        assertEquals(View.GONE, form.clCity.getVisibility());

        grantAlbum();
        chooseAlbum(form.ivPhoto);
        returnPhoto(profile, "teacher");
        form.etUserName.setText("王老师");
        click(form.tvUserSex);
        // The gender dialog's row 0 is stored as gender 1, as asserted below.
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycleView), 0));
        // The title bar's right text saves the form, and the screen finishes once the save has
        // gone through.
        click(form.ilTitle.tvRightContent);
        await(profile::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject teacher = server.find("teachers", 2001);
        assertEquals("王老师", teacher.get("userName").getAsString());
        assertEquals(1, teacher.get("gender").getAsInt());
        // The password is still the seeded value, so saving the profile leaves it as it was.
        assertEquals("123456", teacher.get("password").getAsString());
        // userImg is a URL of the form baseUrl + "files/" + key. Cutting off that prefix leaves
        // the key under which the server stored the upload, which proves the photo was sent and
        // not just linked.
        assertTrue(server.files.containsKey(teacher.get("userImg").getAsString().substring((server.baseUrl() + "files/").length())));
        await(() -> "王老师".equals(text(mine.tvUserName)));

        SettingActivity settings = openRow(2);
        TextView signOut = ((SettingBinding) settings.binding).titleBar.tvRightContent;
        assertEquals(View.VISIBLE, signOut.getVisibility());
        assertEquals("退出登录", text(signOut));
        click(signOut);
        // Signing out clears the cached token and identity.
        assertEquals("", AppCacheUtils.getString("token"));
        assertEquals(0, AppCacheUtils.getInt("identity"));
        // Sign-out starts the login screen and finishes both the settings screen and the home, so
        // no teacher screen is left behind it.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(home.isFinishing());
    }
}
