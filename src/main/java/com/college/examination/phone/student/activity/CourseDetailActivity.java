/*
 * Detail screen for one course. initData wires the player listener and the pager, then asks the
 * presenter for the course. showCourse handles every reply: it refreshes the header each time but
 * builds the three tabs only on the first reply. Player callbacks and bus events (VideoPlayEvent,
 * SpeedEvent) change the chapter and speed fields, which the player reads back through
 * CourseDetailListener. Finishing a chapter saves its length as progress and reloads the course,
 * so the progress text updates.
 */
package com.college.examination.phone.student.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.CourseTypeEntity;
import com.college.examination.phone.student.event.SpeedEvent;
import com.college.examination.phone.student.event.VideoPlayEvent;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentListPagerAdapter;
import app.binding.ActivityCourseDetailBinding;
import app.student.ui.CourseDirectoryFragment;
import app.student.ui.CourseIntroFragment;
import app.student.ui.TeacherIntroFragment;
import cn.jzvd.Jzvd;
import q5.CourseStudyPresenter;
import t5.CourseStudyView;

/**
 * 课程详情: the chapter player over the course's intro, chapters and teachers. Playing a chapter
 * records its start, pausing saves the position; both reload the course (course/one).
 */
@Route(path = "/activity/detail")
public class CourseDetailActivity extends BaseActivity<CourseStudyPresenter, ActivityCourseDetailBinding> implements CourseStudyView {

    /**
     * Set from the launching Intent by the ARouter injector; stays 0 when no extra was passed.
     */
    @Autowired(name = "courseId")
    public long courseId;
    /** The chapter in the player, and its study status (0: never started). */
    public long catalogueId;
    public int studyStatus;
    /** 0 until the course is the user's. */
    public long userCourseId;
    /**
     * Playback rate chosen through SpeedEvent; 1f is normal speed.
     */
    public float playSpeed = 1f;
    /** The length of the chapter that played to its end, read as it ended. */
    public long chapterDuration;
    public CourseTypeEntity.ListBean course;
    /**
     * Filled once by showCourse; that it is not empty marks the tabs as already built.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with fragments by index: intro, chapters, teachers.
     */
    public String[] tabTitles = {"课程介绍", "课程目录", "讲师介绍"};

    @Override
    public CourseStudyPresenter createPresenter() {
        return new CourseStudyPresenter(this);
    }

    @Override
    public ActivityCourseDetailBinding getViewBinding() {
        // binding is assigned as well as returned, so initData and showCourse can use it.
        return binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The player reports state changes through this listener; a finished chapter leads to
        // saveFinishedChapter.
        binding.videoPlayer.setOnVideoPlayListener(new CourseDetailListener(this));
        // The pager takes the height of the page shown.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // pageIndex tells the custom pager which page to measure, and requestLayout forces
                // that new measure; without it the pager keeps the previous page's height.
                binding.viewPager.pageIndex = position;
                binding.viewPager.requestLayout();
            }
        });
        // The reply arrives in showCourse; with no courseId extra, the request goes out with 0.
        mPresenter.loadCourse(courseId);
    }

    @Override
    public void showCourse(CourseTypeEntity.ListBean course) {
        this.course = course;
        // userCourse is null when the user does not own the course. That null drives the progress
        // label, the first-chapter setup and the directory's owned mode below.
        CourseTypeEntity.ListBean.UserCourseBean userCourse = course.getUserCourse();
        binding.videoPlayer.setEntity(course);
        binding.tvCourseTitle.setText(course.getCourseName());
        binding.tvStudyProgress.setVisibility(userCourse == null ? View.GONE : View.VISIBLE);
        if (userCourse != null) {
            userCourseId = userCourse.getUserCourseId();
            // For example, viewedNum 3 and totalNum 10 show "3/10章节".
            binding.tvStudyProgress.setText(userCourse.getViewedNum() + "/" + userCourse.getTotalNum() + "章节");
        }
        // Later replies, such as the reload after a saved chapter, refresh only the header above.
        // The tabs and the chapter in the player are kept, so playback is not reset.
        if (!fragments.isEmpty()) {
            return;
        }
        // An owned course starts with its first chapter in the player.
        if (userCourse != null && userCourse.getUserCourseCatalogueList() != null && !userCourse.getUserCourseCatalogueList().isEmpty()) {
            CourseTypeEntity.ListBean.UserCourseBean.UserCourseCatalogueListDTO first = userCourse.getUserCourseCatalogueList().get(0);
            catalogueId = first.getCatalogueId();
            studyStatus = first.getStatus();
            // setUp only loads the first chapter; unlike the VideoPlayEvent path, nothing starts
            // playing here.
            binding.videoPlayer.setUp(first.getCatalogueVideo(), first.getCatalogueName());
        }
        CourseIntroFragment introFragment = new CourseIntroFragment();
        introFragment.htmlContent = course.getCourseIntroduce();
        introFragment.imageUrl = course.getCourseIntroducePic();
        introFragment.pager = binding.viewPager;
        CourseDirectoryFragment directoryFragment = new CourseDirectoryFragment();
        directoryFragment.viewPager = binding.viewPager;
        directoryFragment.isUserCourse = userCourse != null;
        directoryFragment.catalogueList = course.getCourseCatalogue();
        directoryFragment.userCatalogueList = userCourse == null ? null : userCourse.getUserCourseCatalogueList();
        // The directory gets the chapter set just above, or 0 when none was set.
        directoryFragment.catalogueId = catalogueId;
        TeacherIntroFragment teacherFragment = new TeacherIntroFragment();
        teacherFragment.pager = binding.viewPager;
        teacherFragment.teacherList = course.getTeachers();
        fragments.add(introFragment);
        fragments.add(directoryFragment);
        fragments.add(teacherFragment);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        adapter.fragments = fragments;
        // With three pages the limit is 2, so every tab stays alive and the pager can measure any
        // of them when switching.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
    }

    /**
     * A chapter tapped in the directory (owned course) plays at once.
     */
    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof VideoPlayEvent) {
            VideoPlayEvent playEvent = (VideoPlayEvent) event;
            // The fields are updated before starting, so the player reads the new chapter's id and
            // status through the listener.
            catalogueId = playEvent.getCatalogueId();
            studyStatus = playEvent.getStatus();
            binding.videoPlayer.setUp(playEvent.getUrl(), playEvent.getTitle());
            binding.videoPlayer.startVideo();
        } else if (event instanceof SpeedEvent) {
            playSpeed = ((SpeedEvent) event).getSpeed();
            // Only a playing chapter takes it now (a paused player would start again); playing
            // applies playSpeed on start.
            if (binding.videoPlayer.state == Jzvd.STATE_PLAYING) {
                binding.videoPlayer.mediaInterface.setSpeed(playSpeed);
            }
        }
    }

    /**
     * The chapter played to its end: its position is saved as the whole length.
     */
    public void saveFinishedChapter() {
        // Sends the chapter length as its position, as decimal text (300000 becomes "300000"),
        // then reloads the course so the viewed count in the header updates.
        mPresenter.saveStudyProgress(catalogueId, courseId,
                String.valueOf(chapterDuration), userCourseId);
        mPresenter.loadCourse(courseId);
    }

    @Override
    public void onStudyStarted() {
        // Once the start is recorded, status 1 replaces 0, so this chapter is no longer treated as
        // never started.
        studyStatus = 1;
    }

    @Override
    public void onStudyStopped() {
    }

    @Override
    public void onProgressSaved() {
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, such as leaving
        // fullscreen; only otherwise does the screen close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current chapter when the screen leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        // Releases every player before the activity is torn down, so no playback outlives the
        // screen.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}
