/*
 * Builds the exam choice screen with two pages, PostChooseFragment and PostFilterFragment, in a
 * view pager. A sliding tab strip is bound to the pager, and a recycler view shows selectable tab
 * items. initData fills services with two entries, marks the first as selected and installs a
 * MineAdapter whose item clicks call selectTab. lazyLoad creates the pages and sets the pager
 * adapter, and page changes also call selectTab. Both a click and a swipe therefore go through
 * selectTab, which keeps the highlighted item and the current page the same.
 */
package app.student.ui;

import app.util.ViewFinder;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.adapter.MineAdapter;
import app.binding.FragmentChooseBinding;

import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.defined.WrapContentHeightViewPager;
import com.college.examination.phone.student.entity.ServicesSelectEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @name: ExamChooseFragment
 * 作用：考试选择
 */
public class ExamChooseFragment extends BaseFragment<BasePresenter, FragmentChooseBinding> implements View.OnClickListener {

    /**
     * Page order must match tabTitles and services, because one position is used to index all
     * three.
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Page index that initData moves the pager to.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Fragment 标题
     */
    public final String[] tabTitles = {"国考", "省考"};

    public MineAdapter tabAdapter;
    /**
     * Holds the select flags that the recycler view shows, and its size must equal the page count.
     * A pager position indexes this list directly.
     */
    public List<ServicesSelectEntity> services = new ArrayList<>();

    @Override
    public FragmentChooseBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_choose, null, false);
        // id tracks the view being checked, so the exception names the first missing view in
        // lookup order.
        int id = R.id.tabLayout;
        SlidingTabLayout tabLayout = ViewFinder.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.tab_recycleView;
            RecyclerView tabRecycleView = ViewFinder.findChildViewById(view, R.id.tab_recycleView);
            if (tabRecycleView != null) {
                id = R.id.viewPager;
                WrapContentHeightViewPager viewPager = ViewFinder.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    return binding = new FragmentChooseBinding((ConstraintLayout) view, tabLayout, tabRecycleView, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

        services.clear();
        services.add(new ServicesSelectEntity("国考", true));
        services.add(new ServicesSelectEntity("省考", false));

        tabAdapter = new MineAdapter(getContext(), services, 3);
        binding.tabRecycleView.setAdapter(tabAdapter);

        binding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> selectTab(position));
    }

    @Override
    public void lazyLoad() {
        fragments.clear();

        fragments.add(new PostChooseFragment());
        fragments.add(new PostFilterFragment());

        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(
                getChildFragmentManager());
        // The field now refers to this same list, so the adapter sees its current contents.
        pagerAdapter.fragments = fragments;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.mScrollable = true;
        // The tab strip follows the pager and labels its tabs in tabTitles order.
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the recycler highlight in step when the user swipes between pages.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            /**
             * tab被选中
             */
            @Override
            public void onTabSelect(int position) {

            }

            /**
             * tab被点击
             */
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public final void selectTab(int position) {
        // Does nothing until initData has created tabAdapter.
        if (tabAdapter == null) {
            return;
        }
        // Every flag is cleared first so exactly one item ends up selected; with position 1 both
        // are cleared and then the second is set.
        if (services != null && services.size() > 0) {
            for (int i = 0; i < services.size(); i++) {
                services.get(i).setSelect(false);
            }
        }
        binding.viewPager.setCurrentItem(position);
        // A position of 2 or more throws here, because services holds only two entries.
        services.get(position).setSelect(true);
        tabAdapter.setNewData(services);
        tabAdapter.notifyDataSetChanged();
    }


    @Override
    public void showErrorMsg(String status, String throwable) {

    }

    @Override
    public void onClick(View view) {

    }
}
