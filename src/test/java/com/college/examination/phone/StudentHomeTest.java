/*
 * Checks the student home as the launcher opens it. It starts on the practice tab at position 1
 * and fills the app cache from the fake server with the user, the province list, the service phone
 * and the QR code. Switching tabs keeps only the selected fragment visible, while every other
 * added fragment stays hidden. A second test checks the double-back exit: the first back key only
 * toasts, and a second one inside the window finishes the activity.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.college.examination.phone.student.activity.StudentMainActivity;
import com.college.examination.phone.student.entity.MineDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.TabPagerBinding;
import app.download.AppCacheUtils;
import app.student.ui.CourseTabFragment;
import app.student.ui.MineFragment;
import app.student.ui.PracticeFragment;
import app.student.ui.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest extends StudentAppTest {
    @Test
    public void homeOpensOnPracticeLoadsItsValuesAndSwitchesTabs() throws Exception {
        StudentMainActivity home = openHome();
        assertEquals(1, ((TabPagerBinding) home.binding).tabLayout.getCurrentTab());
        assertTrue(home.currentFragment instanceof PracticeFragment);
        // Loading is asynchronous, so the test waits until all four cached values exist before
        // reading them. An empty string counts as not yet loaded.
        await(() -> AppCacheUtils.getObject("userInfo", MineDetailEntity.class) != null
                && !AppCacheUtils.getString("provinceList").isEmpty()
                && !AppCacheUtils.getString("service_phone").isEmpty()
                && !AppCacheUtils.getString("qr_code").isEmpty());
        assertEquals("400-800-1234", AppCacheUtils.getString("service_phone"));
        // The QR code value is built from the fake server's base URL, so the expected string
        // follows whatever base URL the server was given.
        assertEquals(server.baseUrl() + "files/qr_code.png", AppCacheUtils.getString("qr_code"));
        assertTrue(AppCacheUtils.getString("provinceList").contains("北京"));
        assertEquals("张同学", AppCacheUtils.getObject("userInfo", MineDetailEntity.class).getUserName());

        Class<?>[] tabs = {CourseTabFragment.class, PracticeFragment.class, SearchFragment.class, MineFragment.class};
        // The order 0, 2, 3, 1 leaves the start tab and returns to it last, so every switch must
        // hide a fragment that was shown. Fragments that were never opened are not added and are
        // skipped by the isAdded check.
        for (int i : new int[]{0, 2, 3, 1}) {
            tapTab(home, i);
            assertTrue(tabs[i].isInstance(home.currentFragment));
            assertTrue(home.currentFragment.isVisible());
            for (androidx.fragment.app.Fragment other : home.fragments) {
                if (other != home.currentFragment && other.isAdded()) assertTrue(other.isHidden());
            }
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws Exception {
        StudentMainActivity home = openHome();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(home.getString(com.college.examination.flat.R.string.exit_app), toast());
        assertFalse(home.isFinishing());
        // This is sent right after the first with no clock advance, so it falls inside the
        // two-second window.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
