/*
 * Keeps one process-wide list of live activities, which screens join through addActivity. They are
 * closed one at a time, by exact class, or all together. Every close path ends in
 * finishActivity(Activity), which drops the entry from the list before asking the activity to
 * finish.
 */
package com.college.examination.phone.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were created, so that screens can be closed by
 * class or all at once.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates are ignored, so registering the same activity twice still leaves one entry to
        // finish later.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void finishActivity(Activity activity) {
        // finish() is called only when the activity was still tracked and is not already
        // finishing, so closing an untracked or closing screen does nothing.
        if (activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> type) {
        // Loops over a copy because finishActivity removes from activities, and changing the live
        // list while iterating it would throw ConcurrentModificationException. The class match is
        // exact, so subclasses of type stay open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(type)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }

    public void exitApp() {
        finishAllActivity();
    }
}
