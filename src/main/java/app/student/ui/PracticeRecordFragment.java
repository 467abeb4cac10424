/*
 * Shows a paged list of answer records for subjectId, with pull-to-refresh and load-more. The
 * fields page, pageSize and totalPages are shared by the refresh and load-more callbacks, the
 * result handler and the error handler. Every request goes through
 * mPresenter.loadRecords(subjectId, page, pageSize). refreshLayout is set only when one of the two
 * callbacks runs, so after the first lazyLoad it is still null. A type 2 EmptyEntity event resets
 * the list to page 1.
 */
package app.student.ui;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.AnswerRecordEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.FragmentPracticeRecordBinding;
import app.adapter.PracticeRecordAdapter;
import app.callback.TaggedCallback;
import androidx.recyclerview.widget.DividerItemDecoration;
import q5.PracticeRecordPresenter;
import app.contract.PracticeRecordView;
import app.util.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class PracticeRecordFragment extends BaseFragment<PracticeRecordPresenter, FragmentPracticeRecordBinding> implements PracticeRecordView, OnRefreshLoadMoreListener {

    public static final int DEFAULT_TYPE = 0;
    public PracticeRecordAdapter adapter;
    /**
     * 1-based number of the page last requested.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Derived from the total in showRecords; it is 0 before the first response, so an earlier
     * load-more request just reports no more data.
     */
    public int totalPages;
    /**
     * Assigned only in onRefresh and onLoadMore, so that the response and error handlers can stop
     * its indicators.
     */
    public RefreshLayout refreshLayout;
    public List<AnswerRecordEntity.ListDTO> records;
    /**
     * Sent with every request; it stays 0 unless something outside this class sets it.
     */
    public int subjectId;

    @Override
    public PracticeRecordPresenter createPresenter() {
        return new PracticeRecordPresenter(this);
    }

    @Override
    public FragmentPracticeRecordBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_practice_record, null, false);
        RecyclerView recycleView = ViewFinder.findChildView(view, R.id.recycleView);
        if (recycleView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recycleView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is the SmartRefreshLayout itself, so it is passed both as the binding's
        // root and as its refreshLayout.
        SmartRefreshLayout rootLayout = (SmartRefreshLayout) view;
        return binding = new FragmentPracticeRecordBinding(rootLayout, recycleView, rootLayout);
    }

    @Override
    public void initData() {
        this.initRefreshLayout(binding.refreshLayout);
        records = new ArrayList<>();
        // The adapter starts on an empty list that this fragment creates.
        adapter = new PracticeRecordAdapter(records);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new TaggedCallback(this, 11));
    }

    @Override
    public void lazyLoad() {
        // The first load uses the initial page 1.
        mPresenter.loadRecords(subjectId, page, pageSize);
    }

    @Override
    public void showRecords(AnswerRecordEntity data) {
        if (refreshLayout != null) {
            // Both indicators are stopped, whichever one started the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Rounds up: a total of 25 with pageSize 10 gives 2 + 1 = 3 pages, 20 gives 2, and 0 gives
        // 0.
        totalPages = data.getTotal() % pageSize == 0 ? data.getTotal() / pageSize : data.getTotal() / pageSize + 1;
        if (page == 1) {
            // Page 1 replaces the contents: the current data is cleared, then the new list is set.
            adapter.getData().clear();
            adapter.setNewData(data.getList());
        } else {
            // A page past totalPages is not appended; load-more is instead closed with no more
            // data.
            if (page <= totalPages) {
                adapter.addData(data.getList());
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onMessageEvent(Object event) {
        if (event instanceof EmptyEntity) {
            switch (((EmptyEntity) event).getType()) {
                // A type 2 event (an exercise handed in) resets to the first page and reloads; other
                // types and other event classes are ignored.
                case 2:
                    page = 1;
                    mPresenter.loadRecords(subjectId, page, pageSize);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Kept so that showRecords and showErrorMsg can stop this layout's indicators.
        this.refreshLayout = refreshLayout;
        page = 1;
        mPresenter.loadRecords(subjectId, page, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // With totalPages 3 and page 3, no request is sent and load-more is closed with no more
        // data.
        if (page < totalPages) {
            page++;
            mPresenter.loadRecords(subjectId, page, pageSize);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // A failed load-more gives its page back, so the next one asks for it again; the
        // indicators stop either way.
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // The message is shown even when refreshLayout is null and no indicator is stopped.
        ToastUtils.showShort(msg);
    }
}
