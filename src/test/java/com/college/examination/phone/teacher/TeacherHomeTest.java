/*
 * Drives the teacher home under Robolectric: it opens the home through TeacherScreens, taps each
 * bottom tab and checks which fragment is current and shown, then presses back twice. The tab
 * checks rely on the activity keeping its fragments in a list and hiding the one left rather than
 * removing it, so an earlier fragment can be checked for isHidden afterwards.
 */
package com.college.examination.phone.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.college.examination.phone.teacher.activity.TeacherMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.examination.ui.AnswerQuestionFragment;
import app.examination.ui.CorrectionFragment;
import app.examination.ui.TeacherMineFragment;

@RunWith(RobolectricTestRunner.class)
public class TeacherHomeTest extends TeacherScreens {

    @Test
    public void tabsSwitchTheScreensAndBackTwiceLeaves() throws Exception {
        TeacherMainActivity home = openTeacherHome();
        assertTrue(home.currentFragment instanceof AnswerQuestionFragment);
        assertTrue(home.currentFragment.isVisible());

        // The TabLayout's first child is the strip that holds the tab views in tab order, so child
        // 1 is the second tab and child 2 the third.
        ViewGroup tabs = (ViewGroup) home.binding.tabLayout.getChildAt(0);
        click(tabs.getChildAt(1));
        assertTrue(home.currentFragment instanceof CorrectionFragment);
        assertTrue(home.currentFragment.isVisible());
        // The answering fragment is still in the list but hidden, so leaving a tab keeps its
        // fragment alive.
        assertTrue(home.fragments.get(0).isHidden());
        click(tabs.getChildAt(2));
        assertTrue(home.currentFragment instanceof TeacherMineFragment);
        click(tabs.getChildAt(0));
        assertTrue(home.currentFragment instanceof AnswerQuestionFragment);
        assertFalse(home.currentFragment.isHidden());

        // The first back press is consumed (onKeyDown returns true) and only shows the toast; the
        // activity keeps running.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", toast());
        assertFalse(home.isFinishing());
        // The second press finishes the home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }
}
