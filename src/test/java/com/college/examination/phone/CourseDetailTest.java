/*
 * Tests the student course detail screen against the in-process server. It covers the intro,
 * chapter and teacher tabs, the refusal to play a course that was not bought, and the progress
 * written to the server while a chapter plays, pauses and completes. It also covers the speed
 * label's cycle. openDetail signs in as the student and waits for the three fragments; chapters()
 * and progress() read the chapter list and the server's progress rows.
 */
package com.college.examination.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.CourseDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


import app.binding.ActivityCourseDetailBinding;
import app.binding.NestedScrollBinding;
import app.binding.TwoRecyclerViewsBinding;
import app.student.ui.CourseDirectoryFragment;
import app.student.ui.CourseIntroFragment;
import app.student.ui.TeacherIntroFragment;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import databinding.TeacherIntroduceBinding;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends StudentAppTest {
    private CourseDetailActivity detail;
    private ActivityCourseDetailBinding screen;

    /** The detail screen as the course list opens it (route /activity/detail, extra courseId). */
    private void openDetail(long courseId) throws Exception {
        signIn(1);
        Intent intent = new Intent(app(), CourseDetailActivity.class).putExtra("courseId", courseId);
        detail = open(CourseDetailActivity.class, intent);
        screen = (ActivityCourseDetailBinding) detail.binding;
        // Also waits for the chapter fragment's binding, since the tabs build their views after
        // the screen has started.
        await(() -> detail.fragments.size() == 3 && ((CourseDirectoryFragment) detail.fragments.get(1)).binding != null);
    }

    private RecyclerView chapters() {
        return ((TwoRecyclerViewsBinding) ((CourseDirectoryFragment) detail.fragments.get(1)).binding).recyclerView;
    }

    private JsonObject progress(long catalogueId) {
        // Reads the first userCourses row: a test here owns at most one course, so that row is the
        // one own() added. Returns null until the app has written a row for that chapter.
        JsonObject userCourse = server.table("userCourses").get(0).getAsJsonObject();
        for (JsonObject p : Server.rows(userCourse.getAsJsonArray("chapters"))) {
            if (p.get("catalogueId").getAsLong() == catalogueId) return p;
        }
        return null;
    }

    @Test
    public void detailShowsIntroChaptersAndTeachers() throws Exception {
        // Course 101 with chapter 1011 watched: one of its two chapters counts, which gives the
        // "1/2" progress label.
        own(101, 1011);
        openDetail(101);
        assertEquals("行测系统精讲", screen.tvCourseTitle.getText().toString());
        assertEquals("1/2章节", screen.tvStudyProgress.getText().toString());
        assertEquals(3, screen.tabLayout.getTabCount());
        await(() -> ((CourseIntroFragment) detail.fragments.get(0)).binding != null
                && ((NestedScrollBinding) ((CourseIntroFragment) detail.fragments.get(0)).binding).textView.length() > 0);
        assertTrue(((NestedScrollBinding) ((CourseIntroFragment) detail.fragments.get(0)).binding).textView.getText().toString().contains("言语理解"));

        assertEquals(2, chapters().getAdapter().getItemCount());
        assertEquals("2：第二章 数量关系", ((TextView) row(chapters(), 1).findViewById(R.id.tv_title)).getText().toString());
        // Row 0 is the chapter already watched, so its play label is the watched one.
        assertEquals("重新播放", ((TextView) row(chapters(), 0).findViewById(R.id.tv_go_play)).getText().toString());

        RecyclerView teachers = ((TeacherIntroduceBinding) ((TeacherIntroFragment) detail.fragments.get(2)).binding).recyclerView;
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertTrue(((TextView) row(teachers, 0).findViewById(R.id.tv_teacher_name)).getText().length() > 0);
    }

    @Test
    public void aChapterOfACourseNotBoughtDoesNotPlay() throws Exception {
        // Course 102 is not owned, so no progress label shows, and both the chapter row and the
        // player's start button only show a toast.
        openDetail(102);
        assertEquals(android.view.View.GONE, screen.tvStudyProgress.getVisibility());
        click(row(chapters(), 0).findViewById(R.id.tv_go_play));
        assertEquals(detail.getString(R.string.no_buy_course), toast());
        click(screen.videoPlayer.startButton);
        assertEquals("您还未购买课程", toast());
        // The player must not have begun preparing the video.
        assertTrue(screen.videoPlayer.state != Jzvd.STATE_PREPARING);
    }

    /** The host's media player with the playback speed a device's player keeps. */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        /**
         * Holds the params that were set last so that the getter returns them, which lets the test
         * read the speed back; it starts at default PlaybackParams.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    @Test
    @Config(shadows = SpeedMediaPlayer.class)
    public void playingAChapterRecordsItsStartAndPausingSavesThePosition() throws Exception {
        own(101, 1011);
        openDetail(101);
        String url = "https://media.example.com/course/101-2.mp4";
        // The player is handed this URL for chapter 1012. The shadow needs media info for it: a
        // 900000 ms (15 min) duration and a 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(900000, 0));
        // A static field, cleared so that a surface from an earlier test is not reused.
        JZMediaInterface.SAVED_SURFACE = null;
        click(row(chapters(), 1).findViewById(R.id.tv_go_play));
        assertEquals(url, screen.videoPlayer.jzDataSource.getCurrentUrl().toString());
        // Row 1 is chapter 1012, the second chapter of course 101.
        assertEquals(1012, detail.catalogueId);
        assertEquals(Jzvd.STATE_PREPARING, screen.videoPlayer.state);
        JZMediaSystem media = (JZMediaSystem) screen.videoPlayer.mediaInterface;
        // The video surface and the first frame drawn, as a device gives them to the player.
        media.onSurfaceTextureAvailable(new SurfaceTexture(1), 100, 60);
        await(() -> screen.videoPlayer.state == Jzvd.STATE_PREPARED);
        media.onInfo(media.mediaPlayer, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        await(() -> screen.videoPlayer.state == Jzvd.STATE_PLAYING);
        // Starting playback writes a progress row with status 1 (started).
        await(() -> progress(1012) != null && progress(1012).get("status").getAsInt() == 1);
        await(() -> detail.studyStatus == 1);

        click(screen.videoPlayer.speedView);
        // One tap sets 1.25x on the media player itself, read back through the shadow above.
        assertEquals(1.25f, media.mediaPlayer.getPlaybackParams().getSpeed(), 0f);
        await(() -> shadowOf(media.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        // Moves the looper clock 30 s forward; the shadow's playback position moves with it, so
        // the pause saves at least 30000 ms.
        pass(30000);
        click(screen.videoPlayer.startButton);
        await(() -> screen.videoPlayer.state == Jzvd.STATE_PAUSE);
        await(() -> progress(1012).get("stopTime").getAsLong() >= 30000);
        // The label now counts chapter 1012 as well, although its status stays at 1.
        await(() -> "2/2章节".equals(screen.tvStudyProgress.getText().toString()));
        assertEquals(1, progress(1012).get("status").getAsInt());

        // Played to its end: the chapter is saved as watched through.
        click(screen.videoPlayer.startButton);
        await(() -> screen.videoPlayer.state == Jzvd.STATE_PLAYING);
        // The completion is sent by hand. It sets the status to 2 and saves the full 900000 ms
        // duration as the position.
        media.onCompletion(media.mediaPlayer);
        await(() -> progress(1012).get("status").getAsInt() == 2);
        assertEquals(900000, progress(1012).get("stopTime").getAsLong());
    }

    @Test
    public void theSpeedLabelCyclesThroughTheFiveSpeeds() throws Exception {
        openDetail(101);
        TextView speed = screen.videoPlayer.speedView;
        // Five taps go through 1.25, 1.5, 1.75 and 2.0, then back to 1.0, with the label and
        // detail.playSpeed changing together.
        String[] labels = {"1.25X", "1.5X", "1.75X", "2.0X", "1.0X"};
        float[] speeds = {1.25f, 1.5f, 1.75f, 2f, 1f};
        for (int i = 0; i < labels.length; i++) {
            click(speed);
            assertEquals(labels[i], speed.getText().toString());
            assertEquals(speeds[i], detail.playSpeed, 0f);
        }
    }
}
