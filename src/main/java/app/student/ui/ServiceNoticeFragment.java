/*
 * Shows a paged list of service notices, filtered by a search keyword read from the app cache,
 * with pull-to-refresh, load-more and a filter dialog opened from the title bar's action button.
 * Results arrive through the ServiceNoticeView callbacks implemented here: showNotices for each
 * page, setJob for the job list, showFilter for the saved filter record, onFilterSaved after a
 * save and showErrorMsg for failures. pageNum, totalPages and keyword are shared by every load
 * path. A refresh and a keyword change reset pageNum to 1, load-more advances it only while it is
 * below totalPages, and showNotices uses it to choose between replacing and extending the list.
 */
package app.student.ui;

import app.util.ViewFinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.SizeUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.JobEntity;
import com.college.examination.phone.student.entity.QueryNoticeRecordEntity;
import com.college.examination.phone.student.entity.RequestChooseJobEntity;
import com.college.examination.phone.student.entity.ScreenEntity;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.JobAdapter;
import app.adapter.ServiceNoticeAdapter;
import app.binding.ServiceNoticeBinding;
import app.dialog.ChooseJobDialog;
import app.dialog.JobFilterCallback;
import app.download.AppCacheUtils;
import app.include.IncludeTitleBarBinding;
import app.presenter.JobListObserver;
import app.presenter.ServiceFilterObserver;
import app.presenter.ServicePostObserver;
import app.presenter.ServicePresenter;
import app.view.ServiceNoticeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务通告
 */
public class ServiceNoticeFragment extends BaseFragment<ServicePresenter, ServiceNoticeBinding> implements ServiceNoticeView, View.OnClickListener, OnRefreshLoadMoreListener {
    public ServiceNoticeAdapter noticeAdapter;
    /**
     * One-based page of the latest request; showNotices replaces the rows for page 1 and appends
     * them for later pages.
     */
    public int pageNum = 1;
    /**
     * Also the divisor in the totalPages calculation.
     */
    public int pageSize = 10;
    /**
     * Compared with the cached "searchServicesContent" value to detect a new search.
     */
    public String keyword = "";
    /**
     * Null until the first pull or load-more; showNotices finishes the animations of whichever
     * layout asked last.
     */
    public RefreshLayout refreshLayout;
    public List<ServiceNoticeEntity.ListDTO> noticeList;
    /**
     * Zero before any response, so a load-more before the first page arrives ends at once with no
     * more data.
     */
    public int totalPages;
    public JobEntity jobEntity;
    /**
     * The latest filter dialog; it is dismissed on save or on error.
     */
    public ChooseJobDialog filterDialog;


    @Override
    public ServiceNoticeBinding getViewBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.fragment_service_notice, null, false);
        // Starts at the title bar's id so the error names that view when the include is missing;
        // each later failed lookup overwrites it.
        int missingId = R.id.il_bottom;
        View titleView = ViewFinder.findChildViewById(rootView, R.id.il_bottom);
        if (titleView != null) {
            IncludeTitleBarBinding titleBar = IncludeTitleBarBinding.bind(titleView);
            RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, R.id.recycleView);
            if (recyclerView != null) {
                SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The root is cast to ConstraintLayout, so the layout's root must be one.
                    binding = new ServiceNoticeBinding((ConstraintLayout) rootView, titleBar, recyclerView, smartRefreshLayout);
                    return binding;
                }
                missingId = R.id.smartRefreshLayout;
            } else {
                missingId = R.id.recycleView;
            }
        }
        // Reached only when a lookup returned null; the message names the first missing view in
        // lookup order.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    public void lazyLoad() {
        // The first lazy load takes the keyword from the cache; pageNum keeps its value, which is
        // 1 on a new fragment.
        keyword = AppCacheUtils.getString("searchServicesContent");
        loadData();
    }

    @Override
    public void initData() {
        initRefreshLayout(binding.refreshLayout);
        // Clicks go to onClick, which acts only when the view's id is iv_post.
        binding.titleBar.actionView.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.titleBar.titleView.setVisibility(View.VISIBLE);
        ((AppCompatTextView) binding.titleBar.titleView).setText(getContext().getResources().getString(R.string.service_post));
        ((AppCompatImageView) binding.titleBar.actionView).setImageResource(R.mipmap.icon_post);
        noticeList = new ArrayList<>();
        noticeAdapter = new ServiceNoticeAdapter(noticeList);
        binding.recyclerView.setAdapter(noticeAdapter);
        // Row taps go to a NoticeClickListener bound to this fragment.
        noticeAdapter.setOnItemClickListener(new NoticeClickListener(this));

    }


    public void loadData() {
        // The job list is fetched with each full load so the filter dialog can offer job names.
        mPresenter.addDisposable(mPresenter.apiServer.getFrontJobs(), new JobListObserver(mPresenter));
        mPresenter.getServiceNoticeList(pageNum, pageSize, keyword);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        refreshLayout = layout;

        // E.g. total 25 with pageSize 10 gives totalPages 3, so pages 2 and 3 are fetched and a
        // further pull at page 3 ends with no more data.
        if (pageNum < totalPages) {
            pageNum++;
            mPresenter.getServiceNoticeList(pageNum, pageSize, keyword);
        } else {
            layout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        this.refreshLayout = layout;
        // The keyword stays as it is; only the paging starts over, and showNotices replaces the
        // rows.
        pageNum = 1;
        mPresenter.getServiceNoticeList(pageNum, pageSize, keyword);
    }

    @Override
    public void setJob(JobEntity jobEntity) {
        // Until this runs (or when the job list fails), showFilter offers no job names.
        this.jobEntity = jobEntity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_post) {
            // The dialog is not opened here; showFilter builds it from a QueryNoticeRecordEntity.
            mPresenter.addDisposable(mPresenter.apiServer.getQueryNoticeRecords(), new ServicePostObserver(mPresenter, mPresenter.baseView));
        }
    }

    @Override
    public void onFilterSaved() {
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
        // autoRefresh runs the refresh animation and calls onRefresh, reloading page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void showNotices(ServiceNoticeEntity notices) {
        // Both are finished because this one callback serves both refresh and load-more.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Rounds up: total 25 gives 3 pages and total 30 gives 3.
        totalPages = (notices.getTotal() % pageSize == 0) ?
                notices.getTotal() / pageSize : notices.getTotal() / pageSize + 1;
        // Page 1 replaces the rows, pages 2 through totalPages append, and anything beyond that
        // marks the end.
        if (pageNum == 1) {
            noticeAdapter.setNewData(notices.getList());
        } else if (pageNum > 1 && pageNum <= totalPages) {
            noticeAdapter.addData(notices.getList());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        noticeList.addAll(noticeAdapter.getData());
    }

    @Override
    public void showFilter(QueryNoticeRecordEntity record) {
        // Needs the dialog's screenList non-empty. The last screen entry receives the job names,
        // none while the job list has not arrived.
        ChooseJobDialog dialog = new ChooseJobDialog(getContext(), R.style.DialogTheme);
        // Kept so onFilterSaved and showErrorMsg can dismiss it; the dialog is also its own
        // parentDialog, which the adapter receives.
        filterDialog = dialog;
        dialog.parentDialog = dialog;

        // 设置筛选的职位
        List<JobEntity.ListDTO> jobList = jobEntity == null ? new ArrayList<>() : jobEntity.getList();
        List<ScreenEntity> screenList = dialog.screenList;
        ScreenEntity jobScreen = screenList.get(screenList.size() - 1);
        for (JobEntity.ListDTO job : jobList) {
            ScreenEntity.ScreenList jobItem = new ScreenEntity.ScreenList();
            jobItem.setItemName(job.getName());
            // Job names are appended to the dialog's selectedScreens, and that list then becomes
            // the last entry's list.
            dialog.selectedScreens.add(jobItem);
        }
        jobScreen.setList(dialog.selectedScreens);
        dialog.jobAdapter = new JobAdapter(dialog.context, dialog.screenList, dialog.parentDialog);
        dialog.binding.recycleView.setAdapter(dialog.jobAdapter);
        dialog.jobAdapter.setOnAddClickListener(new JobFilterCallback(dialog));
        // The adapter keeps the saved record along with the dialog's screen list.
        dialog.jobAdapter.record = record;

        // 回显已保存的地区
        ArrayList<ScreenEntity.ScreenList> regionItems = new ArrayList<>();
        // For each index i this also reads record.getName().get(i), so the name list must be at
        // least as long as regionJson, and each region id string must parse as an int.
        if (record.getRegionJson() != null) {
            int size = record.getRegionJson().size();
            for (int i = 0; i < size; i++) {
                ScreenEntity.ScreenList regionItem = new ScreenEntity.ScreenList();
                regionItem.setItemName(record.getName().get(i));
                regionItems.add(regionItem);
                // The same list is assigned on each pass, so the adapter ends up holding every
                // region name.
                dialog.jobAdapter.regionItems = regionItems;
                // Appended like the names, so each id stays at its region row's index.
                dialog.selectedRegions.add(Integer.valueOf(Integer.parseInt(record.getRegionJson().get(i))));
            }
        }

        // 回显报名状态、性别和职位
        for (ScreenEntity.ScreenList item : dialog.screenList.get(2).getList()) {
            // Every item whose type equals the saved status is checked, and the last match becomes
            // firstType; gender works the same way into secondType.
            if (record.getSignUpStatus() == item.getType()) {
                item.setCheck(true);
                dialog.jobAdapter.firstType = item.getType();
            }
        }
        for (ScreenEntity.ScreenList item : dialog.screenList.get(3).getList()) {
            if (record.getGender() == item.getType()) {
                item.setCheck(true);
                dialog.jobAdapter.secondType = item.getType();
            }
        }
        for (ScreenEntity.ScreenList item : dialog.screenList.get(4).getList()) {
            // Post is matched by item name, so getPost() must be non-null and screenList needs at
            // least five entries.
            if (record.getPost().equals(item.getItemName())) {
                item.setCheck(true);
                dialog.jobAdapter.selectedItemName = item.getItemName();
            }
        }
        // Redraws once all check flags and selected values are set.
        dialog.jobAdapter.notifyDataSetChanged();
        filterDialog.show();
        // Fixed at 550 by 500 dp, applied after show().
        filterDialog.getWindow().setLayout(SizeUtils.dp2px(550.0F), SizeUtils.dp2px(500.0F));
        filterDialog.setOnItemClickListener(new ChooseJobDialog.JobSaveListener() {
            @Override
            public void onSave(RequestChooseJobEntity requestJobSubmitBean) {
                String endTime = requestJobSubmitBean.getEndTime();
                int gender = requestJobSubmitBean.getGender();
                String post = requestJobSubmitBean.getPost();
                String regionJson = requestJobSubmitBean.getRegionJson();
                int reset = requestJobSubmitBean.getReset();
                int signUpStatus = requestJobSubmitBean.getSignUpStatus();
                String startTime = requestJobSubmitBean.getStartTime();
                // params is the presenter's shared map; clearing it drops keys from any earlier
                // request before the seven filter fields are put in.
                mPresenter.params.clear();
                mPresenter.params.put("endTime", endTime);
                mPresenter.params.put("gender", gender);
                mPresenter.params.put("post", post);
                mPresenter.params.put("regionJson", regionJson);
                mPresenter.params.put("reset", reset);
                mPresenter.params.put("signUpStatus", signUpStatus);
                mPresenter.params.put("startTime", startTime);
                mPresenter.addDisposable(mPresenter.apiServer.addNoticeRecord(mPresenter.params), new ServiceFilterObserver(mPresenter, mPresenter.baseView));
            }
        });
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // A failure closes an open filter dialog before the message is shown.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception thrown in this block is caught and ignored.
        try {
            // Reloads only when the cached search text differs from the current keyword, starting
            // again from page 1 with the job list fetched too.
            if (getUserVisibleHint()) {
                final String searchContent = AppCacheUtils.getString("searchServicesContent");
                boolean isSearch = !searchContent.equals(keyword);

                if (isSearch) {
                    this.keyword = searchContent;
                    this.pageNum = 1;
                    loadData();
                }
            }
        } catch (Exception e) {
        }
    }


}
