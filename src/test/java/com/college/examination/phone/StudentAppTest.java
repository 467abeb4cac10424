/*
 * Base for the student-screen tests. It opens the student home through the app's own start path
 * and taps the home's bottom tabs by position.
 */
package com.college.examination.phone;


import android.view.ViewGroup;


import com.college.examination.phone.student.activity.StudentMainActivity;
import com.flyco.tablayout.CommonTabLayout;



import app.binding.TabPagerBinding;

/**
 * What the student screens' tests share: the home opened as the app opens it, and its tabs.
 */
public abstract class StudentAppTest extends AppTest {
    /** Signs in as the student and opens the home from the launcher. */
    protected StudentMainActivity openHome() throws Exception {
        return startApp(1);
    }

    /** Taps the home's bottom tab at that position. */
    protected static void tapTab(StudentMainActivity home, int position) {
        CommonTabLayout tabs = ((TabPagerBinding) home.binding).tabLayout;
        // The tab layout's first child holds the tab views in display order, so position indexes
        // them directly. Clicking the view goes through the layout's own listener, as a tap would.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }
}
