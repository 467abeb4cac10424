/*
 * Shows the user's courses as a paged list with pull-to-refresh and load-more. Pages are requested
 * through MineCoursePresenter.loadCourses(pageNum, pageSize). showCourses either replaces the list
 * for the first page or appends later pages, and uses totalPages, computed from the reported
 * total, to decide when to stop. pageNum is shared by refresh, load-more, error handling and
 * onResume, which reset it or move it around each request.
 */
package com.college.examination.phone.student.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.MineCourseEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ActivityMineCourseBinding;
import app.binding.IncludeCourseTitleBinding;

import app.adapter.MineCourseAdapter;

import app.callback.TaggedCallback;

import app.util.ViewFinder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import presenters.MineCoursePresenter;

import contract.MineCourseView;


import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/mine_course")
public class MineCourseActivity extends BaseActivity<MineCoursePresenter, ActivityMineCourseBinding> implements View.OnClickListener, MineCourseView, OnRefreshLoadMoreListener {
    public MineCourseAdapter adapter;
    public List<MineCourseEntity.UserCourseDTO> courses;
    public RefreshLayout refreshLayout;
    /**
     * 1-based number of the page most recently requested.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Set only in showCourses. Until the first page arrives it stays 0, so a load-more before then
     * just reports no more data.
     */
    public int totalPages;
    /**
     * Pages count from defaultPosition + 1, so the first page is 1.
     */
    public static final int defaultPosition = 0;
    /**
     * True from initData until the first onPause. onResume reloads page 1 only when it is false,
     * so the resume right after initData does not load the first page a second time.
     */
    public boolean needsRefresh;

    @Override
    public MineCoursePresenter createPresenter() {
        return new MineCoursePresenter(this);
    }

    @Override
    public ActivityMineCourseBinding getViewBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout, so the layout's root
        // must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_mine_course, null, false);
        // id is changed only on a failed lookup: a missing title reports il_title, a missing list
        // reports recycleView, and a missing refresh layout reports smartRefreshLayout.
        int id = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        if (titleView != null) {
            IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
            RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
            if (recyclerView != null) {
                SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    return binding = new ActivityMineCourseBinding((ConstraintLayout) view, titleBinding, recyclerView, smartRefreshLayout);
                }
                id = R.id.smartRefreshLayout;
            } else {
                id = R.id.recycleView;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        binding.titleBinding.tvTitle.setText("我的课程");
        binding.titleBinding.tvRightContent.setVisibility(View.GONE);
        courses = new ArrayList<>();
        adapter = new MineCourseAdapter(this, courses);
        binding.recyclerView.setAdapter(adapter);
        initRefreshLayout(binding.refreshLayout);
        binding.titleBinding.ivBack.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemChildClickListener(new TaggedCallback(this, 2));
        needsRefresh = true;
        // The first load starts here rather than from a refresh callback, so refreshLayout is
        // still null and the finish calls in the result handlers are skipped.
        mPresenter.loadCourses(pageNum, pageSize);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // refreshLayout stays null until the first refresh or load-more callback, so the initial
        // load skips this.
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                pageNum -= 1;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void showCourses(MineCourseEntity data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // A null page leaves the list and totalPages as they were; an empty first page empties
        // the list.
        if (data == null || data.getUserCourse() == null) {
            return;
        }
        courses = data.getUserCourse();
        // Rounds up: a total of 25 with pageSize 10 gives 25 / 10 + 1 = 3 pages, while a total of
        // 20 gives exactly 2.
        totalPages = (data.getTotal() % pageSize == 0 ? data.getTotal() / pageSize : (data.getTotal() / pageSize) + 1);//总页数
        // Page 1 replaces the adapter data, a page from 2 up to totalPages is appended, and any
        // other page number ends load-more with no more data.
        if (pageNum == defaultPosition + 1) {
            adapter.getData().clear();
            adapter.setNewData(data.getUserCourse());
        } else if (pageNum > defaultPosition + 1 && pageNum <= totalPages) {
            adapter.addData(data.getUserCourse());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kept so that showCourses and showErrorMsg can end this refresh's animation.
        this.refreshLayout = refreshLayout;
        pageNum = defaultPosition + 1;
        mPresenter.loadCourses(pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // With totalPages 3, pulls from page 1 request pages 2 and then 3. The next pull makes no
        // request and only marks that there is no more data.
        if (pageNum < totalPages) {
            pageNum += 1;
            mPresenter.loadCourses(pageNum, pageSize);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!needsRefresh) {
            pageNum = defaultPosition + 1;
            mPresenter.loadCourses(pageNum, pageSize);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        needsRefresh = false;
    }
}
