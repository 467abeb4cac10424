/*
 * Teacher home screen: a three-tab bar switches among three fragments held in one frame layout.
 * Each fragment is added on its first visit and then hidden or shown on later visits, with
 * currentFragment tracking the visible one. The back key needs a second press within two seconds
 * to exit the app. Teacher info delivered to the view callback is stored in the app cache.
 */
package com.college.examination.phone.teacher.activity;

import app.util.ViewFinder;
import app.download.AppCacheUtils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ActivityManager;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.college.examination.phone.student.entity.TabEntity;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.binding.TabPagerLayoutBinding;

import app.teacher.ui.TeacherInfoView;

import app.examination.ui.AnswerQuestionFragment;
import app.examination.ui.CorrectionFragment;
import app.examination.ui.TeacherMineFragment;

import java.util.ArrayList;
import java.util.List;

import app.teacher.presenter.TeacherMinePresenter;

@Route(path = "/activity/teacher_main")
public class TeacherMainActivity extends BaseActivity<TeacherMinePresenter, TabPagerLayoutBinding> implements OnTabSelectListener, TeacherInfoView {

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles and the two icon arrays are read by the same tab index, so each icon array needs at
     * least as many entries as there are titles.
     */
    public String[] tabTitles = {"答疑", "批改", "我的"};
    public int[] unselectedIcons = {R.mipmap.tab_question_unselect, R.mipmap.tab_check_unselect, R.mipmap.tab_mine_unselect};
    public int[] selectedIcons = {R.mipmap.tab_question_select, R.mipmap.tab_check_select, R.mipmap.tab_mine_select};
    /**
     * The fragment currently shown; it is null until the first switchFragment call.
     */
    public Fragment currentFragment;
    /**
     * Time in milliseconds of the back press that showed the exit hint. It starts at 0, so the
     * first press always shows the hint.
     */
    public long lastBackPressTime;

    @Override
    public TeacherMinePresenter createPresenter() {
        return new TeacherMinePresenter(this);
    }

    @Override
    public TabPagerLayoutBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_teacher_main, null, false);
        // 逐个查找布局中的控件，缺少控件时抛出异常
        int id = R.id.frameLayout;
        FrameLayout frameLayout = ViewFinder.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.tablayout;
            CommonTabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.viewPager;
                NoScrollViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
                if (viewPager != null) {
                    return binding = new TabPagerLayoutBinding((RelativeLayout) rootView, frameLayout, tabLayout, viewPager);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Tab i gets title i, selected icon i and unselected icon i.
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(this);

        // Fragment order must match tab order, because onTabSelect picks a fragment by the tab's
        // position.
        fragments.add(new AnswerQuestionFragment());
        fragments.add(new CorrectionFragment());
        fragments.add(new TeacherMineFragment());
        switchFragment(fragments.get(0));
    }

    /**
     * 切换不同Fragment
     */
    public final void switchFragment(Fragment to) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On a first visit, the current fragment is hidden and the new one is added, tagged with
        // its class name. On later visits, the current fragment is hidden and the target is shown.
        if (!to.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            //添加新的Fragment,要显示新的,隐藏当前的Fragment
            transaction.add(R.id.frameLayout, to, to.getClass().getName());
            transaction.commit();
        } else {  //已经加载
            // currentFragment is non-null here, because an already added fragment got that way
            // through an earlier switch that set it.
            transaction.hide(currentFragment);
            transaction.show(to);
            transaction.commit();
        }
        currentFragment = to;
    }

    @Override
    public void onTabSelect(int position) {
        switchFragment(fragments.get(position));
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void showErrorMsg(String code, String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The test passes for the back key, and also for any key event whose action is up. A first
        // press toasts and consumes the key. Another within 2000 ms calls exitApp and then falls
        // through to super. A press after more than 2000 ms toasts again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime;
                ToastUtils.showShort(R.string.exit_app);
                return true;
            } else {
                ActivityManager.getInstance().exitApp();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showTeacherInfo(TeacherInfoEntity entity) {
        // A null entity is ignored, so the cached info keeps its previous value.
        if (entity == null) {
            return;
        }
        AppCacheUtils.init();
        // Stored under the key "teacherInfo" in the app cache, initialised just before.
        AppCacheUtils.cache.put("teacherInfo", entity);
    }
}
