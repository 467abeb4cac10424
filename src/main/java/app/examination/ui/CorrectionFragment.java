/*
 * Correction screen built like the question screen: a title-bar search field and a pager of three
 * CorrectionListFragment tabs, each given a category id from a bundled JSON asset. initData must
 * run before lazyLoad, which reads statusList. Search terms pass through the cache key
 * searchContentCorrect, which each list also reads when built and when shown, and performSearch
 * reloads the tab the pager shows at that moment.
 */
package app.examination.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import app.util.ViewFinder;
import app.binding.AnswerQuestionBinding;
import app.download.AppCacheUtils;
import app.adapter.FragmentListPagerAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CorrectionFragment extends BaseFragment<BasePresenter, AnswerQuestionBinding> {

    public List<Fragment> fragments = new ArrayList<>();
    public static final int DEFAULT_TAB = 0;
    public String keyword = "";

    public final String[] tabTitles = new String[]{"全部", "待批改", "已批改",};
    public List<ProvinceEntity.ListBean> statusList;

    public boolean searching;

    @Override
    public AnswerQuestionBinding getViewBinding() {
        binding = AnswerQuestionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // The cached term is reset to the current keyword, empty on first run, so lists built next
        // do not pick up a term left from before.
        AppCacheUtils.put("searchContentCorrect", keyword);
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.ivRightIcon.setVisibility(View.GONE);
        binding.titleBar.etSearch.setVisibility(View.VISIBLE);

        String rawJson = ViewFinder.readAsset(getContext(), "correction_status.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ProvinceEntity.ListBean>>() {
        }.getType();
        // Entry i of the parsed list gives the category id of tab i; it needs at least three
        // entries, one per title.
        statusList = gson.fromJson(rawJson, listType);

        binding.titleBar.etSearch.addTextChangedListener(new CorrectionSearchWatcher(this));
        binding.titleBar.etSearch.setOnKeyListener(new CorrectionSearchKeyListener(this));
    }


    @Override
    public void lazyLoad() {
        // Clearing first keeps a repeated lazyLoad from adding a second set of tabs.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            CorrectionListFragment correctionListFragment = new CorrectionListFragment();
            correctionListFragment.categoryId = statusList.get(i).getId();
            fragments.add(correctionListFragment);
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager());
        adapter.fragments = fragments;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setScrollable(true);
        binding.viewPager.smoothScroll = true;
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
    }

    /**
     * Refreshes the tab that is showing. Other tabs pick up the new term from the cache in
     * setUserVisibleHint when they become visible.
     */
    public final void performSearch() {
        if (fragments != null && fragments.size() > 0) {
            // The pager's current item is read at call time, so no page listener is needed to
            // track the shown tab.
            CorrectionListFragment correctionFragment = (CorrectionListFragment)fragments.get(binding.viewPager.getCurrentItem());
            if (correctionFragment != null) {
                correctionFragment.keyword = keyword;
                // page is reset along with the request for page 1, so a later load-more in that
                // tab asks for page 2.
                correctionFragment.page = 1;
                correctionFragment.mPresenter.getCorrectionList(1, correctionFragment.pageSize, correctionFragment.categoryId,keyword,null,0);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showErrorMsg(String errorCode, String errorMsg) {

    }
}
