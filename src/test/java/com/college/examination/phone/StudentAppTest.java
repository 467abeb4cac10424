package com.college.examination.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.phone.student.activity.StudentMainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.binding.TabPagerBinding;

/**
 * What the student screens' tests share: screens started as the system would and closed after
 * the test (so no screen of one test still listens to the next one's events), the home opened as
 * the app opens it, its tabs, list rows.
 */
public abstract class StudentAppTest extends AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Starts the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // A screen the test already closed.
            }
        }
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

    /** The row view of a list at that position, laid out as on a screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1024, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
