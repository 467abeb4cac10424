/*
 * Shows a paged, pull-to-refresh list of exam papers and hands paging to
 * ExamPresenter.searchExams, which answers through showExamList or showErrorMsg. pageIndex,
 * pageSize and totalPages are shared state: lazyLoad and onRefresh restart at page 1, onLoadMore
 * advances while pages remain, and each response recomputes totalPages from its total. initData
 * must run before any load, since it creates examList, the adapter and the province popup from the
 * cached province JSON. openExercise routes a created exercise to the question screen.
 */
package app.student.ui;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamAdapter;
import app.adapter.ProvinceAdapter;
import app.binding.FragmentExamBinding;
import app.click.HeaderClickListener;
import app.contract.ExamListView;
import app.download.AppCacheUtils;
import q5.ExamPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.ViewFinder;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.CreateExercisesEntity;
import com.college.examination.phone.student.entity.ExamEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 考试
 */
public class ExamListFragment extends BaseFragment<ExamPresenter, FragmentExamBinding> implements ExamListView, OnRefreshLoadMoreListener {
    /**
     * Backing list given to examAdapter; page 1 responses replace the adapter data through
     * setNewData and later pages append through addData.
     */
    public List<ExamEntity.ListDTO> examList;
    public ExamAdapter examAdapter;
    public PopupWindow areaPopup;
    public int examType;
    /**
     * 1-based number of the page last requested; showErrorMsg steps it back when a load-more
     * fails.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Page count derived from the latest response total, rounded up; onLoadMore only requests a
     * page while pageIndex is below it.
     */
    public int totalPages;
    public boolean refreshing;
    public List<ProvinceEntity.ListBean> provinceList;
    /**
     * area and keyword are passed as they stand to every searchExams call; both start as null.
     */
    public String area;
    public String keyword;
    public int examCategory;
    public final static int DEFAULT_PAGE_SIZE_NONE = 0;

    @Override
    public ExamPresenter createPresenter() {
        return new ExamPresenter(this);
    }

    @Override
    public FragmentExamBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_exam, null, false);
        // missingId always names the view looked up last, so when a lookup returns null the
        // exception reports that first missing ID; the views are checked in this fixed order.
        int missingId = R.id.et_search;
        EditText etSearch = ViewFinder.findChildView(root, R.id.et_search);
        if (etSearch != null) {
            missingId = R.id.recycleView;
            RecyclerView recycleView = ViewFinder.findChildView(root, R.id.recycleView);
            if (recycleView != null) {
                missingId = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = ViewFinder.findChildView(root, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    missingId = R.id.tv_choose_address;
                    TextView tvChooseAddress = ViewFinder.findChildView(root, R.id.tv_choose_address);
                    if (tvChooseAddress != null) {
                        missingId = R.id.tv_video_num;
                        TextView tvVideoNum = ViewFinder.findChildView(root, R.id.tv_video_num);
                        if (tvVideoNum != null) {
                            // The root view of fragment_exam is cast to RelativeLayout, so the
                            // layout's root must be one.
                            return binding = new FragmentExamBinding((RelativeLayout) root, etSearch, recycleView, smartRefreshLayout, tvChooseAddress, tvVideoNum);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        initRefreshLayout(binding.smartRefreshLayout);
        examList = new ArrayList<>();
        examAdapter = new ExamAdapter(examList);
        binding.recycleView.setAdapter(examAdapter);
        examAdapter.setOnItemClickListener(new ExamItemClickListener(this, 0));

        binding.recycleView.addItemDecoration(new SpacingItemDecoration(this));

        Gson gson = new Gson();

        AppCacheUtils.init();
        // AppCacheUtils.init runs before the read; provinceList is null when the cache holds no
        // provinceList entry, because Gson returns null for null input.
        String provinceJson = AppCacheUtils.getCache("provinceList");

        Type listType = new TypeToken<List<ProvinceEntity.ListBean>>() {
        }.getType();
        provinceList = gson.fromJson(provinceJson, listType);

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setBackgroundResource(R.drawable.shape_white_radius_10);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(provinceList);
        recyclerView.setAdapter(provinceAdapter);
        // The popup matches the measured width of the address label and is 150 dp tall, holding
        // the province list.
        areaPopup = new PopupWindow(recyclerView, SizeUtils.getMeasuredWidth(binding.tvChooseAddress), SizeUtils.dp2px(150.0F));
        areaPopup.setOutsideTouchable(true);
        provinceAdapter.setOnItemClickListener(new ExamItemClickListener(this, 1));

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvChooseAddress.setOnClickListener(new HeaderClickListener(this, 6));
        binding.etSearch.addTextChangedListener(new ExamSearchTextWatcher(this));
        binding.etSearch.setOnKeyListener(new ExamSearchKeyListener(this));
    }

    @Override
    public void lazyLoad() {
        // A new view starts with an empty list, so it loads from page 1 again.
        pageIndex = 1;
        mPresenter.searchExams(examCategory, keyword, pageIndex, area, pageSize);
    }

    @Override
    public void showExamList(ExamEntity examEntity) {
        // mRefreshLayout is stored by onRefresh and onLoadMore; the null check covers the case
        // where neither has stored it yet.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // Ceiling division: a total of 25 with pageSize 10 leaves 5, giving 2 + 1 = 3 pages; a
        // total of 20 gives exactly 2; 0 gives 0.
        if (examEntity.getTotal() % pageSize == 0) {
            totalPages = examEntity.getTotal() / pageSize;
        } else {
            totalPages = examEntity.getTotal() / pageSize + 1;
        }

        // Page 1 replaces the list; an empty first page hides the whole refresh layout, and a
        // later first page with papers shows it again.
        if (pageIndex == 1) {
            examAdapter.setNewData(examEntity.getList());
            if (examEntity.getList() == null || examEntity.getList().size() < 1) {
                binding.smartRefreshLayout.setVisibility(View.GONE);
            } else {
                binding.smartRefreshLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page inside the range is appended; one past totalPages adds nothing and
            // marks the footer as having no more data.
            if (pageIndex <= totalPages) {
                examAdapter.addData(examEntity.getList());
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        // The count label shows the overall total from the response, not how many items are loaded
        // so far.
        binding.tvVideoNum.setText(String.format(getContext().getResources().getString(R.string.total_topic_num), String.valueOf(examEntity.getTotal())));
    }

    @Override
    public void showErrorMsg(String code, String message) {
        // A failed load-more gives its page back, so the next one asks for it again; the
        // indicators stop either way.
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isLoading()) {
                pageIndex--;
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Stored so showExamList and showErrorMsg can stop this layout's indicator when the
        // response arrives.
        mRefreshLayout = refreshLayout;
        pageIndex = 1;
        mPresenter.searchExams(examCategory, keyword, pageIndex, area, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // With totalPages 3, pageIndex 2 moves to 3 and loads it; at 3 no request is made and the
        // footer shows no more data.
        if (pageIndex < totalPages) {
            pageIndex++;
            mPresenter.searchExams(examCategory, keyword, pageIndex, area, pageSize);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void openExercise(CreateExercisesEntity createExercisesEntity) {
        Bundle bundle = new Bundle();
        bundle.putLong("exerciseId", createExercisesEntity.getExercisesId());
        // The route's type is examType plus one, so the default examType of 0 sends 1.
        bundle.putInt("type", examType + 1);
        ARouterManager.startActivity("/activity/question", bundle);
    }
}
