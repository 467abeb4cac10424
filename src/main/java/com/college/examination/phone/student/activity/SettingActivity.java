/*
 * Settings screen with two lists of menu items and a logout action in the title bar. initData
 * fills one adapter with three fixed entries and another with a single entry, and gives each
 * adapter its own click callback from SwitchCallback. onClick handles the back arrow and logout.
 * Logging out blanks the cached token and sets the cached identity to 0. It then closes both the
 * student and the teacher home screens, opens the login route and closes this screen.
 */
package com.college.examination.phone.student.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.ActivityManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.MineEntity;
import com.college.examination.phone.teacher.activity.TeacherMainActivity;

import app.adapter.MineMenuAdapter;
import app.binding.IncludeCourseTitleBinding;
import app.binding.SettingBinding;
import app.download.AppCacheUtils;

import app.util.ViewFinder;

import java.util.ArrayList;

import q5.SimplePresenter;

import app.callback.SwitchCallback;

import contract.SimpleView;

/**
 * 设置中心
 */
@SuppressWarnings({"ParitalViewOnClickListener", "NonConstantResourceId"})
@Route(path = "/activity/mine_setting")
public class SettingActivity extends BaseActivity<SimplePresenter, SettingBinding> implements View.OnClickListener, SimpleView {

    // Holds the three settings entries; its taps go to SwitchCallback.MINE_SETTINGS_CLICK.
    public MineMenuAdapter menuAdapter;
    // Holds the single feedback entry; its taps go to SwitchCallback.MINE_ITEM_CLICK.
    public MineMenuAdapter feedbackAdapter;

    @Override
    public SimplePresenter createPresenter() {
        return new SimplePresenter(this);
    }

    // id tracks the view currently being looked up, so the exception names the first missing one.
    // The root must be a ScrollView for the cast to succeed.
    @Override
    public SettingBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.cl_middle;
        ConstraintLayout clMiddle = ViewFinder.findChildViewById(view, R.id.cl_middle);
        if (clMiddle != null) {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewFinder.findChildViewById(view, R.id.cl_top);
            if (clTop != null) {
                id = R.id.il_title;
                View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
                if (titleView != null) {
                    IncludeCourseTitleBinding titleBar = IncludeCourseTitleBinding.bind(titleView);
                    id = R.id.recycleView_middle;
                    RecyclerView recycleViewMiddle = ViewFinder.findChildViewById(view, R.id.recycleView_middle);
                    if (recycleViewMiddle != null) {
                        id = R.id.recycleView_top;
                        RecyclerView recycleViewTop = ViewFinder.findChildViewById(view, R.id.recycleView_top);
                        if (recycleViewTop != null) {
                            binding = new SettingBinding((ScrollView) view, clMiddle, clTop, titleBar, recycleViewMiddle, recycleViewTop);
                            return binding;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        AppCacheUtils.init();
        // Only a stored identity of 1 makes the right-hand title text visible at this point; any
        // other value hides it.
        if (AppCacheUtils.getInt("identity") == 1) {
            binding.titleBar.tvRightContent.setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.tvRightContent.setVisibility(View.GONE);
        }
        // The three entries share the same icon, the value 1 and an empty last argument, and
        // differ only in their label.
        ArrayList<MineEntity> mineList = new ArrayList<>();
        mineList.add(new MineEntity(R.mipmap.icon_wrong, "隐私条款", 1, ""));
        mineList.add(new MineEntity(R.mipmap.icon_wrong, "用户协议", 1, ""));
        mineList.add(new MineEntity(R.mipmap.icon_wrong, "注销账号", 1, ""));
        menuAdapter = new MineMenuAdapter(this, mineList);
        binding.menuRecycler.setAdapter(menuAdapter);

        ArrayList<MineEntity> mineListForum = new ArrayList<>();
        mineListForum.add(new MineEntity(R.mipmap.icon_wrong, "问题反馈", 1, ""));
        feedbackAdapter = new MineMenuAdapter(this, mineListForum);
        binding.feedbackRecycler.setAdapter(feedbackAdapter);

        binding.titleBar.tvRightContent.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText("设置");
        binding.titleBar.tvRightContent.setText("退出登录");
        binding.titleBar.tvRightContent.setOnClickListener(this);
        binding.titleBar.ivBack.setOnClickListener(this);

        // Each adapter gets a different callback, so feedback taps and settings taps are handled
        // apart from each other.
        feedbackAdapter.setOnItemClickListener(SwitchCallback.MINE_ITEM_CLICK);
        menuAdapter.setOnItemClickListener(SwitchCallback.MINE_SETTINGS_CLICK);
    }

    // Errors are ignored on this screen and nothing is shown.
    @Override
    public void showErrorMsg(String code, String message) {

    }

    // Dispatches on the clicked view's id, so it only serves the two views whose listener initData
    // set to this activity.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_right_content: {
                AppCacheUtils.init();
                // Both cached values are reset before any screen is closed or opened, so whatever
                // starts next reads the blank token and identity 0.
                AppCacheUtils.put("token", "");
                AppCacheUtils.init();
                AppCacheUtils.put("identity", 0);
                // The home of either identity and this screen are closed. This last case has no
                // break, which changes nothing because no case follows it.
                ActivityManager.getInstance().finishActivity(StudentMainActivity.class);
                ActivityManager.getInstance().finishActivity(TeacherMainActivity.class);
                ARouterManager.startActivity("/activity/login");
                finish();
            }
        }
    }
}
