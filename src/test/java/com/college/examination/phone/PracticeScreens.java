package com.college.examination.phone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.phone.student.activity.StudentMainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.student.ui.PracticeFragment;

/**
 * What the practice tests share: screens opened and closed again after each test (their event-bus
 * subscriptions and timers would otherwise reach into the next test), the practice tab reached
 * from the start, and taps on list rows.
 */
public abstract class PracticeScreens extends AppTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the activity the intent names, as the system would, and keeps it to close after the test. */
    protected <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        screens.add(controller);
        controller.setup();
        await(() -> true);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
    }

    /** Signs in as the student and opens the home from the start: the practice tab is its default. */
    protected PracticeFragment practiceTab() throws Exception {
        signIn(1);
        open(new Intent(app(), SplashActivity.class));
        StudentMainActivity main = open(nextStarted());
        PracticeFragment practice = (PracticeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PracticeFragment.class.getName());
        await(() -> practice.fragments.size() == 6);
        return practice;
    }

    /** The list's row at that adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the list's row at that adapter position. */
    static View tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        click(row);
        return row;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
