/*
 * Question screen with a search field in the title bar and a pager of five QuestionListFragment
 * tabs, one per title, each given a status id read from a bundled JSON asset. initData must run
 * before lazyLoad, because lazyLoad reads statusList to build the tabs. The key listener and text
 * watcher set keyword and searching on this fragment and call performSearch, which reloads the tab
 * whose index the page listener keeps in currentTab; the term is also stored under the cache key
 * searchContentQuestion.
 */
package app.examination.ui;

import androidx.viewpager.widget.ViewPager;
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

public class AnswerQuestionFragment extends BaseFragment<BasePresenter, AnswerQuestionBinding> {
    public List<Fragment> fragments = new ArrayList<>();

    public String keyword = "";

    public static final int DEFAULT_TAB = 0;
    public int currentTab = DEFAULT_TAB;
    public boolean searching;

    public final String[] tabTitles = new String[]{
            "全部", "待回答", "已回答", "追问", "已解决"
    };

    public List<ProvinceEntity.ListBean> statusList;

    @Override
    public AnswerQuestionBinding getViewBinding() {
        binding = AnswerQuestionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // The cached term is reset to the current keyword, empty on first run, so a term left from
        // an earlier visit is not reused.
        AppCacheUtils.put("searchContentQuestion", keyword);
        binding.titleBar.ivBack.setVisibility(View.GONE);
        binding.titleBar.ivRightIcon.setVisibility(View.GONE);
        binding.titleBar.etSearch.setVisibility(View.VISIBLE);

        String rawJson = ViewFinder.readAsset(getContext(), "answer_question_status.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ProvinceEntity.ListBean>>() {
        }.getType();
        // Entry i of the parsed list supplies the status id of tab i, so the asset's order must
        // follow tabTitles.
        statusList = gson.fromJson(rawJson, listType);


        binding.titleBar.etSearch.addTextChangedListener(new AnswerSearchWatcher(this));
        binding.titleBar.etSearch.setOnKeyListener(new AnswerSearchKeyListener(this));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A search reloads the page shown.
                currentTab = position;
            }
        });
    }


    @Override
    public void showErrorMsg(String errorCode, String errorMsg) {

    }


    @Override
    public void lazyLoad() {
        // Clearing first keeps a repeated lazyLoad from stacking a second set of tabs.
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            QuestionListFragment questionListFragment = new QuestionListFragment();
            // statusList needs at least as many entries as tabTitles has, five here.
            questionListFragment.type = statusList.get(i).getId();
            fragments.add(questionListFragment);
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager());
        adapter.fragments = fragments;
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setScrollable(true);
        binding.viewPager.smoothScroll = true;
        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public final void performSearch() {
        if (fragments != null && fragments.size() > 0) {
            // Only the tab at currentTab is reloaded, from page 1 with pageNo reset so later
            // paging continues from the new first page.
            QuestionListFragment questionFragment = (QuestionListFragment) fragments.get(currentTab);
            if (questionFragment != null) {
                questionFragment.searchContent = keyword;
                questionFragment.pageNo = 1;
                questionFragment.mPresenter
                        .loadDoubts(1, questionFragment.pageSize, questionFragment.type, keyword, null);

            }
        }
    }
}
