/*
 * Hosts four child pages in a ViewPager with a tab strip and a search field, and keeps non-VIP
 * users on the first page. initData resets the cached search keyword, reads the cached user, asks
 * the presenter for course tabs and wires up the title bar and search field; lazyLoad builds the
 * pages. refreshCurrentTab hands searchContent to the page at currentTab and reloads it, casting
 * by position, so it relies on the order in which lazyLoad adds the pages. showCourseTabs caches a
 * non-empty tab list as JSON.
 */
package app.student.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.CourseTabEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.MineDetailEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentListPagerAdapter;
import app.binding.FragmentCourseBinding;
import app.dialog.QrCodeDialog;
import app.dialog.ServiceCallDialog;
import app.download.AppCacheUtils;
import q5.CourseTabPresenter;
import app.view.CourseTabView;

public class SearchFragment extends BaseFragment<CourseTabPresenter, FragmentCourseBinding> implements CourseTabView, View.OnClickListener, OnTabSelectListener {

    /**
     * The order is fixed by lazyLoad and matches tabTitles: 0 notices, 1 questions, 2 corrections,
     * 3 exam choice. refreshCurrentTab casts by these positions.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public String searchContent = "";
    public static final int FIRST_TAB = 0;


    @Override
    public CourseTabPresenter createPresenter() {
        return new CourseTabPresenter(this);
    }

    @Override
    public FragmentCourseBinding getViewBinding() {
        return binding = FragmentCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Writes the current searchContent ("" at first) to the cache and applies it.
        // CorrectionFragment reads this key in lazyLoad and when it becomes visible.
        AppCacheUtils.put("searchServicesContent", searchContent);
        AppCacheUtils.apply();
        // May be null. The VIP checks then let every tab through.
        userInfo = AppCacheUtils.getObject("userInfo", MineDetailEntity.class);
        binding.includeCourseTitle.etSearch.setHint(R.string.me_services);
        binding.tvChooseAddress.setVisibility(View.GONE);
        // Requests course tabs with the current search text and two zero arguments; the answer
        // arrives in showCourseTabs.
        mPresenter.loadCourseTabs(searchContent, 0, 0);
        binding.tabLayout.setOnTabSelectListener(this);
        binding.includeCourseTitle.ivBack.setVisibility(View.INVISIBLE);
        binding.includeCourseTitle.ivShare.setVisibility(View.GONE);
        binding.includeCourseTitle.tvRightContent.setVisibility(View.GONE);
        binding.includeCourseTitle.etSearch.setVisibility(View.VISIBLE);
        binding.includeCourseTitle.ivRightIcon.setOnClickListener(this);
        binding.includeCourseTitle.ivRightIcon.setVisibility(View.VISIBLE);
        binding.includeCourseTitle.ivRightIcon.setImageResource(R.mipmap.icon_customer);
        binding.includeCourseTitle.etSearch.addTextChangedListener(new ServiceSearchTextWatcher(this));
        binding.includeCourseTitle.etSearch.setOnKeyListener(new ServiceSearchKeyListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right_icon:
                // The right-hand title icon opens a QR code dialog.
                new QrCodeDialog(getContext(), R.style.DialogTheme).show();
                break;
            default:
                break;
        }
    }


    @Override
    public void lazyLoad() {
        // Adds the four pages on each call, in the order the tab positions depend on.
        fragments.add(new ServiceNoticeFragment());
        fragments.add(new QuestionFragment());
        fragments.add(new CorrectionFragment());
        fragments.add(new ExamChooseFragment());
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager());
        adapter.fragments = fragments;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setScrollable(true);
        binding.viewPager.smoothScroll = true;
        // Binds the tab strip to the pager with the four titles, one for each page added above.
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // A search reloads the page shown.
                currentTab = position;
                switch (position) {
                    case 0:
                        break;
                    default:
                        // Only the first tab is open to users without VIP
                        if (userInfo != null && userInfo.getVip() == 0) {
                            binding.tabLayout.setCurrentTab(FIRST_TAB);
                            showVipDialog();
                        }
                        break;
                }
            }
        });

    }

    /**
     * The dialog is created once and reused; its click handler is set again on every show.
     */
    public final void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new ServiceCallDialog(getContext());
        }
        vipDialog.show();
        vipDialog.setOnItemClickListener(new ServiceCallHandler(this));
    }

    @Override
    public void onTabSelect(int position) {
        switch (position) {
            case 0:
                break;
            default:
                if (userInfo != null && userInfo.getVip() == 0) {
                    binding.tabLayout.setCurrentTab(FIRST_TAB);
                    showVipDialog();
                }
                break;
        }
    }

    @Override
    public void onTabReselect(int tabPosition) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageEvent(Object event) {
        // An EmptyEntity of type 1 clears the search text; other types and other events are
        // ignored.
        if (event instanceof EmptyEntity) {
            EmptyEntity entity = (EmptyEntity) event;
            switch (entity.getType()) {
                case 1:
                    binding.includeCourseTitle.etSearch.getText().clear();
                    break;

            }
        }

    }


    @Override
    public void showCourseTabs(CourseTabEntity entity) {
        // Only a non-empty list is cached, so a null or empty answer leaves the previous
        // "courseClassifyList" value in place.
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            AppCacheUtils.apply();
            AppCacheUtils.put("courseClassifyList", new Gson().toJson(entity.getList()));

        }

    }

    @Override
    public void showProvinces(ProvinceEntity entity) {

    }

    @Override
    public void showErrorMsg(String code, String msg) {

    }

    /**
     * Created on first use in showVipDialog.
     */
    public ServiceCallDialog vipDialog;

    public boolean loaded;

    /**
     * Read from the "userInfo" cache entry in initData; getVip() == 0 limits the user to the first
     * tab.
     */
    public MineDetailEntity userInfo;


    /**
     * 刷新当前选中的Tab
     */
    public final void refreshCurrentTab() {
        // Before lazyLoad has built the pages there is nothing to refresh.
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        // Positions 0, 1 and 2 are reloaded with searchContent; position 3 and any other position
        // do nothing.
        switch (currentTab) {
            case 0:
                ServiceNoticeFragment noticeFragment = (ServiceNoticeFragment) fragments.get(currentTab);
                if (noticeFragment != null) {
                    noticeFragment.keyword = searchContent;
                    noticeFragment.pageNum = 1;
                    // Restarts the notice list at page 1 with the new keyword.
                    noticeFragment.mPresenter.getServiceNoticeList(noticeFragment.pageNum, noticeFragment.pageSize, noticeFragment.keyword);
                }
                break;
            case 2:
                CorrectionFragment correctionFragment = (CorrectionFragment) fragments.get(currentTab);
                if (correctionFragment != null) {
                    correctionFragment.searchKeyword = searchContent;
                    correctionFragment.pageNo = 1;
                    // Sends the same request as CorrectionFragment.loadCorrections after setting
                    // its keyword and resetting it to page 1.
                    correctionFragment.mPresenter.getCorrectionList(correctionFragment.pageNo, correctionFragment.pageSize, correctionFragment.categoryId, correctionFragment.searchKeyword, null, correctionFragment.sortId);
                }
                break;
            case 1:
                QuestionFragment questionFragment = (QuestionFragment) fragments.get(currentTab);
                if (questionFragment != null) {
                    questionFragment.search(searchContent);
                }
                break;
        }

    }

    /**
     * Updated in onPageSelected; chooses which page refreshCurrentTab reloads.
     */
    public int currentTab = FIRST_TAB;
    public final String[] tabTitles = new String[]{"招考公告", "答疑", "申论批改", "选职位"};

    /**
     * The VIP dialog's call button: the dialog dials from this fragment.
     */
    public static class ServiceCallHandler implements ServiceCallDialog.CallPhoneListener {
        /**
         * The SearchFragment this handler was created for in showVipDialog.
         */
        public final SearchFragment fragment;

        public ServiceCallHandler(SearchFragment fragment) {
            this.fragment = fragment;
        }
    }
}
