/*
 * Loads corrections through CorrectionPresenter, which reports back through showCorrections or
 * showErrorMsg. lazyLoad and setUserVisibleHint take the search term from the cache key
 * searchContentCorrect, onRefresh and onLoadMore move page before each request, and
 * showCorrections replaces or extends the rows depending on page. An EmptyEntity event of type 5
 * reloads the tab from page 1.
 */
package app.examination.ui;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.CorrectionEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

import app.adapter.CorrectionAdapter;
import app.view.CorrectionView;
import app.binding.CorrectionListBinding;
import app.download.AppCacheUtils;
import q5.CorrectionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of corrections, filtered by categoryId and keyword and loaded pageSize items at a time.
 * page is the last page requested; one that failed to load is taken back.
 */
public class CorrectionListFragment extends BaseFragment<CorrectionPresenter, CorrectionListBinding>
        implements CorrectionView, OnRefreshLoadMoreListener {

    public CorrectionAdapter adapter;
    public List<CorrectionEntity.ListDTO> items;
    public int categoryId;
    public static final int DEFAULT_TYPE = 0;
    public RefreshLayout refreshLayout;
    public int page = 1;
    public int pageSize = 10;
    public String keyword = "";
    /**
     * Page count from the last response's total; it stays 0 until the first response arrives.
     */
    public int totalPages;

    @Override
    public CorrectionListBinding getViewBinding() {
        binding = CorrectionListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        this.initRefreshLayout(binding.refreshLayout);
    }


    @Override
    public void lazyLoad() {
        // The term is taken from the cache, so a search made in the parent before this tab was
        // built still filters its first load.
        keyword = AppCacheUtils.get("searchContentCorrect");
        loadData(); // Call the method to load data
    }

    /**
     * Each call builds a new list and adapter, so earlier rows are dropped, and requests the
     * current page; callers other than lazyLoad set page to 1 first. The decoration check keeps
     * repeated calls from stacking spacing.
     */
    public void loadData() {
        items = new ArrayList<>();
        adapter = new CorrectionAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this));
        adapter.setOnItemChildClickListener(new CorrectionItemClickListener(this));
        adapter.setOnItemClickListener(new CorrectionItemClickListener(this));
        mPresenter.getCorrectionList(page, pageSize, categoryId, keyword, null, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (getUserVisibleHint()) {
                String cachedKeyword = AppCacheUtils.get("searchContentCorrect");
                // A reload happens only when the cached term differs from the one this tab last
                // used, so moving between tabs without a new search does not refetch.
                if (!cachedKeyword.equals(keyword)) {
                    keyword = cachedKeyword;
                    page = 1;
                    loadData();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String errorCode, String errorMsg) {
        // A failed load ends the pull too, and a page that failed is asked for again by the next
        // pull.
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                // onLoadMore raised page before its request, so a failed load-more lowers it
                // again: a failure on page 3 leaves page at 2 and the next pull asks for 3.
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onUploadImage(UploadImageEntity entity) {

    }

    @Override
    public void showCorrections(CorrectionEntity entity) {
        // refreshLayout stays null until onRefresh or onLoadMore stores it, so the first load skips this step.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        // Rounds total / pageSize up: a total of 25 with pageSize 10 gives 3 pages, a total of 20
        // gives 2, and 0 gives 0.
        totalPages = (entity.getTotal() % pageSize == 0) ?
                entity.getTotal() / pageSize :
                entity.getTotal() / pageSize + 1;

        // Page 1, from the first load, a refresh or a new search, replaces the rows; later pages
        // are appended while they are within totalPages.
        if (page == 1) {
            adapter.getData().clear();
            adapter.setNewData(entity.getList());
        } else {
            if (page <= totalPages) {
                adapter.addData(entity.getList());
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof EmptyEntity) {
            switch (((EmptyEntity) event).getType()) {
                case 5:
                    // loadData also builds the list of a tab that has not been shown yet.
                    page = 1;
                    loadData();
                    break;
            }
        }
    }

    @Override
    public CorrectionPresenter createPresenter() {
        return new CorrectionPresenter(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The layout is kept so the presenter's callbacks can end the pull.
        this.refreshLayout = refreshLayout;
        page = 1;
        mPresenter.getCorrectionList(page, pageSize, categoryId, keyword, null,0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // More is requested only while page is below totalPages: with 3 pages and page 3 the
        // layout is told there is no more data, and before the first response totalPages is 0 so
        // no request is made.
        if (page < totalPages) {
            page++;
            mPresenter.getCorrectionList(page, pageSize, categoryId, keyword, null,0);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    public void onRetry() {

    }
}
