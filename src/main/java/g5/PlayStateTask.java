/*
 * When run, passes the stored state to CourseDetailListener.onPlayStateChanged. The code that
 * posts this task therefore chooses which thread the listener runs on.
 */
package g5;

import com.college.examination.phone.student.activity.CourseDetailListener;

/**
 * Runs off the player's thread: tells the course detail screen that playback paused (0) or ran to
 * its end (1).
 */
public final class PlayStateTask implements Runnable {
    public final CourseDetailListener listener;
    /**
     * Passed through unchanged; run does no checking of its value.
     */
    public final int state;

    public PlayStateTask(CourseDetailListener listener, int state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        listener.onPlayStateChanged(state);
    }
}
