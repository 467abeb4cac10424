/*
 * Video player for course chapters, built on JzvdStd with its own layout that holds a playback
 * speed button. The state callbacks reach the course detail screen through the listener, which
 * must be a CourseDetailListener. On pause they save the position and reload the course; on play
 * they record a watch start if none exists yet and reapply the screen's speed; on completion they
 * store the duration. Clicks require the course to be bought before starting, cycle the speed and
 * post it on EventBus, and retry playback. The speed button shows only in fullscreen.
 */
package com.college.examination.phone.student.defined;

import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.CourseDetailActivity;
import com.college.examination.phone.student.activity.CourseDetailListener;
import com.college.examination.phone.student.entity.CourseTypeEntity;
import com.college.examination.phone.student.event.SpeedEvent;

import g5.PlayStateTask;

import q5.StartWatchObserver;
import q5.CourseStudyPresenter;

import org.greenrobot.eventbus.EventBus;

public class JZVideoPlayer extends JzvdStd {

    /**
     * Looked up in each constructor from the layout given by getLayoutId. A layout without
     * tv_speed makes the following setOnClickListener call throw.
     */
    public TextView speedView;
    /**
     * Speed shown on the button, cycled by nextSpeed; it starts at 1x.
     */
    public float playbackSpeed = 1f;
    /**
     * Must be set through setEntity before the start button is clicked, because onClick reads it
     * without a null check.
     */
    public CourseTypeEntity.ListBean entity;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        speedView = findViewById(R.id.tv_speed);

        speedView.setOnClickListener(this);
    }
    public JZVideoPlayer(Context context) {
        super(context);
        speedView = findViewById(R.id.tv_speed);

        speedView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_video_layout;
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // The speed button is shown only here and is hidden again in setScreenNormal.
        speedView.setVisibility(VISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (videoPlayListener != null) {
            // videoPlayListener is cast to CourseDetailListener here, in onStatePlaying and in
            // onStateAutoComplete. Any other implementation throws ClassCastException.
            CourseDetailListener listener = (CourseDetailListener) videoPlayListener;
            // PlayStateTask runs on a new thread, with 0 here and 1 in onStateAutoComplete. The
            // progress save below does not wait for it.
            new Thread(new PlayStateTask(listener, 0)).start();
            // 保存当前播放位置并刷新课程
            CourseDetailActivity activity = listener.activity;
            // The position is read from the screen's own player, and the save request is issued
            // before the course reload.
            activity.mPresenter.saveStudyProgress(activity.catalogueId, activity.courseId,
                    String.valueOf(activity.binding.videoPlayer.getCurrentPositionWhenPlaying()),
                    activity.userCourseId);
            activity.mPresenter.loadCourse(activity.courseId);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (videoPlayListener != null) {
            CourseDetailListener listener = (CourseDetailListener) videoPlayListener;
            CourseDetailActivity activity = listener.activity;
            // 未记录学习时提交学习记录
            if (activity.studyStatus == 0) {
                CourseStudyPresenter presenter = activity.mPresenter;
                long catalogueId = activity.catalogueId;
                long courseId = activity.courseId;
                long userCourseId = activity.userCourseId;
                // params is the presenter's shared map, so it is cleared first to keep keys from
                // an earlier request from being sent along.
                presenter.params.clear();
                presenter.params.put("catalogueId", catalogueId);
                presenter.params.put("courseId", courseId);
                presenter.params.put("userCourseId", userCourseId);
                // The request is registered through addDisposable, and its result goes to
                // StartWatchObserver.
                presenter.addDisposable(presenter.courseStudyApi.startWatch(presenter.params), new StartWatchObserver(presenter, presenter.baseView));
            }
            // 恢复当前倍速
            activity.binding.videoPlayer.mediaInterface.setSpeed(activity.playSpeed);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoPlayListener != null) {
            CourseDetailListener listener = (CourseDetailListener) videoPlayListener;
            // Read now: the player lets its media go right after this callback.
            listener.activity.chapterDuration = getDuration();
            new Thread(new PlayStateTask(listener, 1)).start();
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Sets the inline layout: the title is offset by 30dp and the start button is 45dp, both
        // converted to px; the time labels use 10sp.
        titleTextView.setTranslationX(SizeUtils.dp2px(30.0F));
        speedView.setVisibility(INVISIBLE);

        changeStartButtonSize(SizeUtils.dp2px(45.0F));
        currentTimeTextView.setTextSize(10);
        totalTimeTextView.setTextSize(10);
    }

    @Override
    public void onClick(View v) {

        if (v == startButton) {
            // With no user course, the start button only shows a "not purchased" toast.
            if (entity.getUserCourse() == null) {
                ToastUtils.showShort("您还未购买课程");
            } else {
                clickStart();
            }
        } else if (v == fullscreenButton) {
            clickFullscreen();
        } else if (v == backButton) {
            Jzvd.backPress();
        } else if (v == speedView) { // 速度变换
            // nextSpeed is pure, so both calls return the same value. At 1.5, the text reads
            // "1.75X" and the field becomes 1.75.
            speedView.setText(nextSpeed(playbackSpeed) + "X");
            playbackSpeed = nextSpeed(playbackSpeed);
            // The new speed is posted on the default EventBus; this method does not apply it to
            // the media itself.
            EventBus.getDefault().post(new SpeedEvent(playbackSpeed));
        } else if (v == mRetryBtn) {
            // Retry needs a current URL; without one, a toast is shown and nothing starts.
            if (jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                Toast.makeText(jzvdContext, getResources().getString(cn.jzvd.R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // A local file, a Wi-Fi connection, or a Wi-Fi prompt already shown lets playback
            // resume from mCurrentPosition. Otherwise the Wi-Fi prompt is shown first.
            if (jzDataSource.getCurrentUrl().toString().startsWith("file") ||
                    jzDataSource.getCurrentUrl().toString().startsWith("/") ||
                    JZUtils.isWifiConnected(jzvdContext) ||
                    Jzvd.WIFI_TIP_DIALOG_SHOWED) {
                seekToInAdvance = mCurrentPosition;
                startVideo();
            } else {
                showWifiDialog();
            }
        }
    }

    /**
     * Cycles 1 → 1.25 → 1.5 → 1.75 → 2 → 1. The exact == tests work because these values are exact
     * binary fractions. Any other value is returned unchanged, so the cycle cannot move on from
     * it.
     */
    public static float nextSpeed(float currentSpeed) {
        if (currentSpeed == 1f) {
            return 1.25f;
        } else if (currentSpeed == 1.25f) {
            return 1.5f;
        } else if (currentSpeed == 1.5f) {
            return 1.75f;
        } else if (currentSpeed == 1.75f) {
            return 2f;
        } else if (currentSpeed == 2f) {
            return 1f;
        } else {
            return currentSpeed;
        }
    }

    public void setEntity(CourseTypeEntity.ListBean entity) {
        this.entity = entity;
    }

    /**
     * Empty marker type; the state callbacks cast the listener to CourseDetailListener.
     */
    public interface OnVideoPlayListener {}
    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        videoPlayListener = listener;
    }

    /**
     * Null by default, in which case the state callbacks run only JzvdStd's own behaviour.
     */
    public OnVideoPlayListener videoPlayListener;

}
