/*
 * Drives the online-course screen: a search box in the title bar, an area picker, and a tab strip
 * with one CourseTypeFragment per course classify. lazyLoad requests the classifies and the
 * province list. showCourseTabs and showProvinces build the pager and the area popup from that
 * data. The fragments list, currentTab and searchText are shared state. The pager's page listener
 * keeps currentTab in step, and searchCurrentTab pushes searchText into the fragment at that index
 * and asks its presenter for page 1.
 */
package app.student.ui;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FragmentListPagerAdapter;
import app.adapter.ProvinceAdapter;
import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.binding.FragmentCourseBinding;
import app.callback.DispatchListener;
import app.download.AppCacheUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.college.examination.phone.student.entity.CourseTabEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.gson.Gson;

import q5.CourseTabPresenter;
import q5.ProvinceObserver;
import app.view.CourseTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线课程 顶部tab栏切换
 */
public class CourseTabFragment extends BaseFragment<CourseTabPresenter, FragmentCourseBinding> implements CourseTabView, View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The pager adapter is given this same list, so the list is cleared and refilled in place when
     * the tabs are rebuilt.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Array copy of tabTitles, in the form that tabLayout.setViewPager takes.
     */
    public String[] tabTitleArray = new String[]{};

    public String searchText = "";

    //设置默认加载第一个
    public int currentTab = 0;

    //地址选择弹窗
    public PopupWindow provincePopup;

    public boolean pendingSearch;

    @Override
    public void initData() {
        //初始化搜索内容
        AppCacheUtils.putString("searchContent", searchText);
        //初始化title隐藏
        binding.includeCourseTitle.ivBack.setVisibility(View.INVISIBLE);
        binding.includeCourseTitle.tvTitle.setVisibility(View.GONE);
        binding.includeCourseTitle.tvRightContent.setVisibility(View.GONE);
        //显示搜索框
        binding.includeCourseTitle.etSearch.setVisibility(View.VISIBLE);

        //设置搜索
        binding.includeCourseTitle.ivRightIcon.setOnClickListener(CourseTabFragment.this);
        //选择地址
        binding.tvChooseAddress.setOnClickListener(CourseTabFragment.this);
        //搜索监听
        binding.includeCourseTitle.etSearch.addTextChangedListener(new CourseSearchTextWatcher(CourseTabFragment.this));
        binding.includeCourseTitle.etSearch.setOnKeyListener(new CourseSearchKeyListener(CourseTabFragment.this));

        //左右滑动加载数据
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A search reloads the page shown.
                currentTab = position;
            }
        });
    }

    @Override
    public void lazyLoad() {
        mPresenter.loadCourseTabs(searchText, 1, 10);
        //加载省/市/区
        CourseTabPresenter presenter = mPresenter;
        // The province request is built from the presenter's configApi and passed to addDisposable
        // together with a ProvinceObserver that holds the presenter.
        presenter.addDisposable(presenter.configApi.getProvinceList(), new ProvinceObserver(presenter));
    }

    @Override
    public FragmentCourseBinding getViewBinding() {
        return binding = FragmentCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    public CourseTabPresenter createPresenter() {
        return new CourseTabPresenter(this);
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showCourseTabs(CourseTabEntity entity) {
        // A null reply, a reply without a list, or an empty list changes nothing, so the tabs
        // already shown stay.
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            AppCacheUtils.clear();
            AppCacheUtils.putString("courseClassifyList", new Gson().toJson(entity.getList()));
            tabTitles.clear();
            fragments.clear();
            // Titles and fragments are filled in the same order, so tab i shows fragments.get(i)
            // with that classify's id as classifyId.
            for (int i = 0; i < entity.getList().size(); i++) {
                tabTitles.add(entity.getList().get(i).getClassifyName());
                CourseTypeFragment fragment = new CourseTypeFragment();
                fragment.classifyId = entity.getList().get(i).getClassifyId();
                fragments.add(fragment);
            }
            tabTitleArray = tabTitles.toArray(new String[tabTitles.size()]);

            // A new adapter is made for each reply, using the child fragment manager because the
            // tab fragments are nested inside this fragment.
            FragmentListPagerAdapter fragmentAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
            fragmentAdapter.fragments = fragments;
            binding.viewPager.setAdapter(fragmentAdapter);
            binding.viewPager.setScrollable(true);
            NoScrollViewPager viewPager = binding.viewPager;
            viewPager.smoothScroll = true;
            //实现tablayout 与viewpager联动
            binding.tabLayout.setViewPager(viewPager, tabTitleArray);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the area label opens the province popup, and only once the provinces are in.
        if (v.getId() != R.id.tv_choose_address || provincePopup == null) {
            return;
        }
        //地址选择
        provincePopup.showAsDropDown(binding.tvChooseAddress, DEFAULT_INDEX, DEFAULT_INDEX);
    }

    @Override
    public void showProvinces(ProvinceEntity entity) {
        // The label starts on the first province, so the list must hold at least one; an empty
        // list throws here before the popup exists.
        binding.tvChooseAddress.setText(entity.getList().get(DEFAULT_INDEX).getName());
        RecyclerView provinceRecyclerView = new RecyclerView(getContext());
        provinceRecyclerView.setBackgroundResource(R.drawable.shape_white_radius_10);
        provinceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //填充数据
        BaseQuickAdapter<ProvinceEntity.ListBean, ItemViewHolder> provinceAdapter = new ProvinceAdapter(entity.getList());
        // The popup is as wide as the area label and 175 dp tall; until it is created here,
        // onClick ignores taps on the label.
        provinceRecyclerView.setAdapter(provinceAdapter);
        //开启窗口
        provincePopup = new PopupWindow(provinceRecyclerView, SizeUtils.getMeasuredWidth(binding.tvChooseAddress),
                SizeUtils.dp2px(175.0F));
        //点击空白隐藏
        provincePopup.setOutsideTouchable(true);
        // Item taps go to DispatchListener with this fragment, the whole province reply and the
        // code 3.
        provinceAdapter.setOnItemClickListener(new DispatchListener(CourseTabFragment.this, entity, 3));
    }

    @Override
    public void onMessageEvent(Object object) {
        // Only an EmptyEntity of type 1 acts, by clearing the search box; every other event is
        // ignored.
        if (object instanceof EmptyEntity) {
            EmptyEntity entity = (EmptyEntity) object;
            if (entity.getType() == 1) {
                binding.includeCourseTitle.etSearch.getText().clear();
            }
        }
    }

    public final void searchCurrentTab() {
        // Returns at once when no tabs have been built yet.
        if (fragments == null || fragments.size() <= 0) {
            return;
        }
        // Every entry was created as a CourseTypeFragment in showCourseTabs, so the cast holds;
        // currentTab comes from the page listener.
        CourseTypeFragment fragment = (CourseTypeFragment) fragments.get(currentTab);
        if (fragment != null) {
            fragment.searchContent = searchText;
            // The search always restarts that tab at page 1, with the tab's own area, classify and
            // page size.
            fragment.pageNum = 1;
            fragment.mPresenter.searchCourses(fragment.areaCode,
                    fragment.classifyId, fragment.searchContent, fragment.pageNum,
                    fragment.pageSize, null);
        }
    }

}
