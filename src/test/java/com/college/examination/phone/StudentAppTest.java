package com.college.examination.phone;


import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;


import com.college.examination.phone.student.activity.StudentMainActivity;
import com.flyco.tablayout.CommonTabLayout;



import app.binding.TabPagerBinding;

/**
 * What the student screens' tests share: screens started as the system would and closed after
 * the test (so no screen of one test still listens to the next one's events), the home opened as
 * the app opens it, its tabs, list rows.
 */
public abstract class StudentAppTest extends AppTest {
    /** Starts the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return launch(intent);
    }

    /** Signs in and opens the launcher, as a user starting the app would; returns the home. */
    protected <T extends Activity> T startApp(int identity) throws Exception {
        signIn(identity);
        open(SplashActivity.class);
        return open(nextStarted());
    }

    /** Signs in as the student and opens the home from the launcher. */
    protected StudentMainActivity openHome() throws Exception {
        return startApp(1);
    }

    /** Taps the home's bottom tab at that position. */
    protected static void tapTab(StudentMainActivity home, int position) {
        CommonTabLayout tabs = ((TabPagerBinding) home.binding).tabLayout;
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }
}
