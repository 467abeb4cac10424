/*
 * Shared base for the practice-screen tests. practiceTab starts the student home through startApp
 * and returns its practice tab only once all six tab pages exist. tapRow finds a list row by
 * adapter position through row, then taps it with click.
 */
package com.college.examination.phone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.phone.student.activity.StudentMainActivity;



import app.student.ui.PracticeFragment;

/**
 * What the practice tests share: screens opened and closed again after each test (their event-bus
 * subscriptions and timers would otherwise reach into the next test), the practice tab reached
 * from the start, and taps on list rows.
 */
public abstract class PracticeScreens extends AppTest {
    /** Signs in as the student and opens the home from the start: the practice tab is its default. */
    protected PracticeFragment practiceTab() throws Exception {
        StudentMainActivity main = startApp(1);
        PracticeFragment practice = (PracticeFragment) main.getSupportFragmentManager()
                .findFragmentByTag(PracticeFragment.class.getName());
        // Pages are added only after the chapter data arrives, so returning early would hand
        // callers an empty fragments list. With fewer than six chapters this condition is never
        // met, which is why the three-chapter test waits on its own count.
        await(() -> practice.fragments.size() == 6);
        return practice;
    }

    /** Taps the list's row at that adapter position. */
    static View tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        click(row);
        return row;
    }
}
