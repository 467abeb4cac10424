/*
 * Covers the student's Mine tab and the My Courses screen: the header name reloading on a
 * UserInfoEvent, the menu rows' targets, course progress and the continue button, reloading on
 * resume, and retrying a load-more that failed. openMine goes through the student home to tab 3,
 * while the course tests open MineCourseActivity directly after signIn.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.MineCourseActivity;
import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.event.UserInfoEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.binding.ActivityMineCourseBinding;
import app.binding.FragmentMineBinding;
import app.student.ui.MineFragment;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends StudentAppTest {
    private MineFragment openMine() throws Exception {
        StudentMainActivity home = openHome();
        // Tab index 3 is the Mine tab, and its fragment is read from currentFragment after the
        // tap.
        tapTab(home, 3);
        return (MineFragment) home.currentFragment;
    }

    @Test
    public void headerShowsTheUserAndReloadsOnAUserInfoEvent() throws Exception {
        MineFragment mine = openMine();
        TextView name = ((FragmentMineBinding) mine.binding).tvUserName;
        await(() -> "张同学".equals(name.getText().toString()));
        // The name is changed on the server first, so the header can only show it after a reload
        // caused by the posted events.
        server.find("users", 1).addProperty("userName", "李同学");
        EventBus.getDefault().post(new UserInfoEvent(0));
        EventBus.getDefault().post(new UserInfoEvent(1));
        await(() -> "李同学".equals(name.getText().toString()));
    }

    @Test
    public void menuRowsOpenTheirScreens() throws Exception {
        MineFragment mine = openMine();
        androidx.recyclerview.widget.RecyclerView menu = ((FragmentMineBinding) mine.binding).recycleView;
        assertEquals("设置", ((TextView) row(menu, 2).findViewById(R.id.tv_title)).getText().toString());
        String[] screens = {"MineCourseActivity", "PersonalInfoActivity", "SettingActivity"};
        // Rows 0 to 2 open the activities in the order of screens. Row 3 opens the web page with
        // type 5, and row 4 only shows a toast.
        for (int i = 0; i < screens.length; i++) {
            click(row(menu, i));
            assertTrue(nextStarted().getComponent().getClassName().endsWith(screens[i]));
        }
        click(row(menu, 3));
        Intent service = nextStarted();
        assertTrue(service.getComponent().getClassName().endsWith("WebActivity"));
        assertEquals(5, service.getIntExtra("type", 0));
        assertEquals("联系客服", service.getStringExtra("title"));
        click(row(menu, 4));
        assertEquals("点击了拨打电话", toast());
    }

    @Test
    public void myCoursesShowProgressContinueAndReloadOnReturn() throws Exception {
        signIn(1);
        // After own(101, 1011), the single course row reads 1/2 chapters.
        own(101, 1011);
        // start returns the controller so the test can pause and resume the same screen later.
        ActivityController<MineCourseActivity> controller = start(MineCourseActivity.class, null);
        MineCourseActivity screen = controller.get();
        ActivityMineCourseBinding list = (ActivityMineCourseBinding) screen.binding;
        await(() -> screen.adapter.getData().size() == 1);
        assertEquals("行测系统精讲", ((TextView) row(list.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1/2章节", ((TextView) row(list.recyclerView, 0).findViewById(R.id.tv_user_progress)).getText().toString());

        click(row(list.recyclerView, 0).findViewById(R.id.tv_user_continue_learning));
        Intent detail = nextStarted();
        assertTrue(detail.getComponent().getClassName().endsWith("CourseDetailActivity"));
        assertEquals(101, detail.getLongExtra("courseId", 0));

        // A second course is added while the screen is open, and it must appear after pause and
        // resume.
        own(102);
        controller.pause().resume();
        await(() -> screen.adapter.getData().size() == 2);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        signIn(1);
        // Eleven owned rows: 10 on the first page and 1 on the second.
        for (int i = 0; i < 11; i++) own(101);
        MineCourseActivity screen = open(MineCourseActivity.class);
        ActivityMineCourseBinding list = (ActivityMineCourseBinding) screen.binding;
        await(() -> screen.adapter.getData().size() == 10);
        // The first load-more is refused. The retry must ask for page 2 again, not page 3, or the
        // eleventh row would never arrive.
        refused(list.refreshLayout, list.refreshLayout::autoLoadMore);
        list.refreshLayout.autoLoadMore();
        await(() -> screen.adapter.getData().size() == 11);
    }
}
