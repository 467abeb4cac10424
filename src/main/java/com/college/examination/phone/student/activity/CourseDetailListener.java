/*
 * Bridge from the player's play-state callback to CourseDetailActivity: it holds the screen and
 * turns a finished chapter into a save and reload on the main thread.
 */
package com.college.examination.phone.student.activity;

import com.college.examination.phone.student.defined.JZVideoPlayer;

/**
 * The detail screen's listener on its player. The player reads the screen's study fields through
 * activity.
 */
public final class CourseDetailListener implements JZVideoPlayer.OnVideoPlayListener {
    public final CourseDetailActivity activity;

    public CourseDetailListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 0: paused (the player saves the position itself); 1: the chapter played to its end, which
     * is saved as watched through.
     */
    public void onPlayStateChanged(int state) {
        if (state == 1) {
            // runOnUiThread runs the save, and the view work that follows it, on the main thread
            // whichever thread reports the state; states other than 1 do nothing here.
            activity.runOnUiThread(activity::saveFinishedChapter);
        }
    }
}
