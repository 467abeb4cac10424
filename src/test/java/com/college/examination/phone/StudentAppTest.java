package com.college.examination.phone;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.phone.student.activity.StudentMainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.robolectric.Robolectric;

import app.binding.TabPagerBinding;

/** What the student home's tests share: the home opened as the app opens it, its tabs, list rows. */
public abstract class StudentAppTest extends AppTest {
    /** Signs in as the student and opens the home from the launcher, as a user would. */
    protected StudentMainActivity openHome() throws Exception {
        signIn(1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return launch(nextStarted());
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
