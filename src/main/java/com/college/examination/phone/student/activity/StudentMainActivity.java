/*
 * Student home screen: a bottom tab bar over a frame that shows one of four fragments at a time.
 * initData builds the tabs from three parallel arrays and shows the practice tab first. It then
 * starts three loads, whose results are handled by showKefu, showProvinces and showUserInfo; each
 * of these writes into AppCacheUtils. Changing tabs hides and shows fragments instead of replacing
 * them, so each fragment instance is kept once added. A second qualifying key press within 2000 ms
 * of the first exits the app.
 */
package com.college.examination.phone.student.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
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
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.KefuEntity;
import com.college.examination.phone.student.entity.MineDetailEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.student.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;

import app.binding.TabPagerBinding;
import app.download.AppCacheUtils;

import app.util.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import app.student.ui.CourseTabFragment;
import app.student.ui.MineFragment;
import app.student.ui.PracticeFragment;
import app.student.ui.SearchFragment;

import q5.KefuPresenter;
import q5.MinePresenter;
import q5.ProvinceSelectObserver;

import t5.KefuView;
import contract.MineView;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页
 */
@Route(path = "/activity/student_main")
public class StudentMainActivity extends BaseActivity<KefuPresenter, TabPagerBinding> implements KefuView, MineView, OnTabSelectListener {

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Entry i must be the fragment for tab i, because onTabSelect picks the fragment by tab
     * position.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now shown, or null before the first switch; switchFragment hides it before it
     * shows another.
     */
    public Fragment currentFragment;
    /**
     * tabTitles, unselectedIcons and selectedIcons are parallel arrays: entry i of each describes
     * tab i, so all three must keep the same length and order.
     */
    public String[] tabTitles = {"课程", "练习", "服务", "我的"};
    public int[] unselectedIcons = {R.mipmap.tab_course_unselect, R.mipmap.tab_practice_unselect, R.mipmap.tab_service_unselect, R.mipmap.tab_mine_unselect};
    public int[] selectedIcons = {R.mipmap.tab_course_select, R.mipmap.tab_practice_select, R.mipmap.tab_service_select, R.mipmap.tab_mine_select};

    @Override
    public KefuPresenter createPresenter() {
        return new KefuPresenter(this);
    }

    /**
     * The root must be a RelativeLayout. id names the child being looked up, so the exception
     * below reports the first one not found.
     */
    @Override
    public TabPagerBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_student_main, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id = R.id.frameLayout;
        FrameLayout frameLayout = ViewFinder.findChildViewById(view, R.id.frameLayout);
        if (frameLayout != null) {
            id = R.id.tabLayout;
            CommonTabLayout tabLayout = ViewFinder.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                id = R.id.viewPager;
                NoScrollViewPager viewPager = ViewFinder.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    binding = new TabPagerBinding((RelativeLayout) view, frameLayout, tabLayout, viewPager);
                    return binding;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MinePresenter userLoader;

    @Override
    public void initData() {
        // Builds one TabEntity per title from the same index in both icon arrays; TabEntity takes
        // the selected icon before the unselected one.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(1);// 当前选中项
        binding.tabLayout.setOnTabSelectListener(this);
        fragments.add(new CourseTabFragment());
        fragments.add(new PracticeFragment());
        fragments.add(new SearchFragment());
        fragments.add(new MineFragment());
        // Uses the same index as setCurrentTab above, so the highlighted tab matches the fragment
        // shown at start.
        switchFragment(fragments.get(1));
        // 根据类型获取值
        mPresenter.loadKefu("8");
        // "8" and "6" are the same strings that showKefu checks, where they are stored as the QR
        // code and the service phone.
        mPresenter.loadKefu("6");
        // 省市列表
        // The province list comes back through showProvinces, which caches it as JSON.
        mPresenter.addDisposable(mPresenter.configApi.getProvinceList(), new ProvinceSelectObserver(mPresenter));
        // 个人信息
        userLoader = new MinePresenter(this);
        AppCacheUtils.init();
        // The user id is read from the cache, so it must be stored there before this screen
        // starts.
        long id = AppCacheUtils.getLong("user_id");
        userLoader.loadUserInfo(0, id);
    }

    /**
     * The position indexes fragments directly, so it must lie in 0 to 3 to match the four entries.
     */
    @Override
    public void onTabSelect(int position) {
        switchFragment(fragments.get(position));
    }

    /**
     * Selecting the tab that is already current does nothing.
     */
    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Posts an EmptyEntity of type 1 on the EventBus before every switch, then commits one
     * transaction. A fragment not yet added goes into the frame with its class name as tag, and
     * the current one is hidden if there is one. A fragment already added is shown while the
     * current one is hidden. The else branch requires currentFragment to be set, as it has no null
     * check. This method never removes fragments.
     */
    public final void switchFragment(Fragment to) {
        EventBus.getDefault().post(new EmptyEntity(1));
        FragmentManager fm = getSupportFragmentManager();
        @SuppressLint("CommitTransaction")
        FragmentTransaction transaction = fm.beginTransaction();
        if (!to.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);

            transaction.add(R.id.frameLayout, to, to.getClass().getName());
            transaction.commit();
        } else {
            transaction.hide(currentFragment);
            transaction.show(to);
            transaction.commit();
        }
        this.currentFragment = to;
    }

    /**
     * Errors from the presenters are ignored here.
     */
    @Override
    public void showErrorMsg(String code, String message) {

    }

    /**
     * The type string picks the cache key for the value; a type other than "8" or "6" is ignored.
     */
    @Override
    public void showKefu(KefuEntity entity, String type) {
        if (type.equals("8")) {
            AppCacheUtils.init();
            AppCacheUtils.put("qr_code", entity.getValue()); // 二维码
        }
        if (type.equals("6")) {
            AppCacheUtils.init();
            AppCacheUtils.put("service_phone", entity.getValue()); // 客服电话
        }
    }

    /**
     * Stores the province list as a JSON string under "provinceList", but only when it has at
     * least one entry. A null entity, a null list or an empty list leaves any earlier cached value
     * in place.
     */
    @Override
    public void showProvinces(ProvinceEntity entity) {
        if (entity != null) {
            if (entity.getList() != null && entity.getList().size() > 0) {
                AppCacheUtils.init();
                AppCacheUtils.put("provinceList", new Gson().toJson(entity.getList()));
            }
        }
    }

    /**
     * Caches the whole profile object under "userInfo"; a null result keeps whatever was cached
     * before.
     */
    @Override
    public void showUserInfo(MineDetailEntity info) {
        if (info == null) return;
        AppCacheUtils.init();
        AppCacheUtils.cache.putObject("userInfo", info);
    }

    /**
     * Starts at 0, so the first press is always more than 2000 ms after it and only shows the
     * hint.
     */
    public long lastBackPressTime = 0;// 记录上次返回按钮的按下时间

    /**
     * The first qualifying press records the time, shows the exit hint and consumes the event.
     * Another press within 2000 ms calls exitApp and then still passes the event to super. For
     * example, presses at 10,000 and 11,500 ms are 1,500 apart, so the app exits. Presses at
     * 10,000 and 13,000 ms are 3,000 apart, so the hint shows again and timing restarts from
     * 13,000.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || event.getAction() == KeyEvent.ACTION_UP) {
            long currentMillis = System.currentTimeMillis();
            if (currentMillis - lastBackPressTime > 2000) {
                lastBackPressTime = currentMillis;
                ToastUtils.showShort(R.string.exit_app);
                return true;
            } else {
                ActivityManager.getInstance().exitApp();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only an EmptyEntity of type 100 has an effect here. The type 1 events that switchFragment
     * posts pass through without effect.
     */
    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof EmptyEntity) {
            EmptyEntity emptyEntity = (EmptyEntity) event;
            if (emptyEntity.getType() == 100) {// 切横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }
}
