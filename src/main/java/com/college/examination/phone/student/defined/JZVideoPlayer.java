package com.college.examination.phone.student.defined;

import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.activity.CourseDetailActivity;
import com.college.examination.phone.student.activity.CourseDetailListener;
import com.college.examination.phone.student.entity.CourseTypeEntity;
import com.college.examination.phone.student.event.SpeedEvent;

import app.binding.ActivityCourseDetailBinding;

import g5.ListenerTask;

import q5.CourseStudyObserver;
import q5.CourseStudyPresenter;

import v1.NetworkUtil;

public class JZVideoPlayer extends JzvdStd {

    public TextView speedView;
    public float playbackSpeed = 1f;
    public CourseTypeEntity.ListBean entity;

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // tv_speed must exist in jz_video_layout, otherwise setOnClickListener throws a
        // NullPointerException here.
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
    public void x() {
        super.x();
        speedView.setVisibility(VISIBLE);
    }

    @Override
    public void j() {
        super.j();
        if (videoPlayListener != null) {
            // videoPlayListener is cast to CourseDetailListener here and in k() and p(). Any other
            // implementation throws ClassCastException.
            CourseDetailListener listener = (CourseDetailListener) videoPlayListener;
            // ListenerTask runs on a new thread, with 0 here and 1 in p(). The progress save below
            // does not wait for it.
            new Thread(new ListenerTask(listener, 0)).start();
            // 保存当前播放位置并刷新课程
            CourseDetailActivity activity = listener.this$0;
            ((CourseStudyPresenter) activity.mPresenter).saveStudyProgress(activity.catalogueId, activity.courseId,
                    String.valueOf(((ActivityCourseDetailBinding) activity.binding).videoPlayer.getCurrentPositionWhenPlaying()),
                    activity.userCourseId);
            ((CourseStudyPresenter) activity.mPresenter).refreshCourse(activity.courseId);
        }
    }

    @Override
    public void k() {
        super.k();
        if (videoPlayListener != null) {
            CourseDetailListener listener = (CourseDetailListener) videoPlayListener;
            CourseDetailActivity activity = listener.this$0;
            // 未记录学习时提交学习记录
            if (activity.studyStatus == 0) {
                CourseStudyPresenter presenter = (CourseStudyPresenter) activity.mPresenter;
                long catalogueId = activity.catalogueId;
                long courseId = activity.courseId;
                long userCourseId = activity.userCourseId;
                presenter.params.clear();
                presenter.params.put("catalogueId", catalogueId);
                presenter.params.put("courseId", courseId);
                presenter.params.put("userCourseId", userCourseId);
                presenter.addDisposable(presenter.apiService.addStudyRecord(presenter.params), new CourseStudyObserver(presenter));
            }
            // 恢复当前倍速
            ((ActivityCourseDetailBinding) activity.binding).videoPlayer.f.setSpeed(activity.playSpeed);
        }
    }

    @Override
    public void m() {
        super.m();
    }

    @Override
    public void p() {
        super.p();
        if (videoPlayListener != null) {
            CourseDetailListener listener = (CourseDetailListener) videoPlayListener;
            new Thread(new ListenerTask(listener, 1)).start();
        }
    }

    @Override
    public void y() {
        super.y();
        f0.setTranslationX(SizeUtils.dp2px(30.0F));
        speedView.setVisibility(INVISIBLE);

        J(SizeUtils.dp2px(45.0F));
        l.setTextSize(10);
        m.setTextSize(10);
    }

    @Override
    public void onClick(View v) {

        if (v == i) {
            // entity must be set through setEntity before clicks arrive. A null user course shows
            // a toast and stops there.
            if (entity.getUserCourse() == null) {
                ToastUtils.showShort("您还未购买课程");
            } else {
                e();
            }
        } else if (v == k) {
            d();
        } else if (v == c0) {
            Jzvd.a();
        } else if (v == speedView) { // 速度变换
            // nextSpeed is called twice with the same input so the label and field agree. For
            // example, 1.5 gives the label "1.75X" and the field 1.75.
            speedView.setText(nextSpeed(playbackSpeed) + "X");
            playbackSpeed = nextSpeed(playbackSpeed);
            EventBus.getDefault().post(new SpeedEvent(playbackSpeed));
        } else if (v == o0) {
            if (d.b.isEmpty() || d.c() == null) {
                Toast.makeText(I, getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (d.c().toString().startsWith("file") ||
                    d.c().toString().startsWith("/") ||
                    NetworkUtil.isWifiConnected(I) ||
                    Jzvd.U) {
                h = J;
                H();
            } else {
                F();
            }
        }
    }

    /**
     * Cycles 1 → 1.25 → 1.5 → 1.75 → 2 → 1. All five values are exact in binary, so == comparison
     * holds. Any other value is returned unchanged and the cycle does not move.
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

    public interface OnVideoPlayListener {}
    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public OnVideoPlayListener videoPlayListener;

}
