/*
 * Shows a paged two-column grid of courses, filtered by province code, category id and a cached
 * search word, and lets the user buy or open a course. lazyLoad fills the province popup from the
 * cache and calls initCourseList, which builds the adapter and sends the first search. Every later
 * search goes through mPresenter.searchCourses with the shared pageNum and pageSize, and its
 * answer arrives in showCourseList or showErrorMsg. Pull-to-refresh, the type 9 message and
 * visibleReLoad restart at page 1, while onLoadMore steps pageNum forward until totalPages is
 * reached.
 */
package app.student.ui;

import app.adapter2.BaseQuickAdapter;
import app.util.ViewFinder;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.CourseTypeEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;


import app.adapter.CourseTypeAdapter;
import app.adapter.ProvinceAdapter;
import app.binding.FragmentCourseTypeBinding;
import app.dialog.BuyCourseDialog;
import app.download.AppCacheUtils;
import q5.CourseSearchPresenter;
import app.view.CourseSearchView;

import java.util.ArrayList;
import java.util.List;

// 课程列表
public class CourseTypeFragment extends BaseFragment<CourseSearchPresenter, FragmentCourseTypeBinding> implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, CourseSearchView, OnRefreshLoadMoreListener {
    /**
     * Rebuilt empty by each initCourseList call; the rows on screen are read through
     * courseAdapter.getData() rather than this field.
     */
    public List<CourseTypeEntity.ListBean> courseList;
    /**
     * Null until initCourseList first runs, which is why onMessageEvent checks it before
     * reloading.
     */
    public CourseTypeAdapter courseAdapter;
    public String searchContent = "";
    public String areaCode;
    public long classifyId;
    public BuyCourseDialog buyDialog;
    /**
     * One-based page sent with every search; showCourseList reads it to decide between replacing
     * the rows, appending them or stopping.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Derived from the total in the last response and zero until one arrives, so onLoadMore before
     * any result reports no more data.
     */
    public int totalPages;
    /**
     * Stays null until the user pulls to refresh or loads more, which is why showCourseList and
     * showErrorMsg check it first.
     */
    public RefreshLayout refreshLayout;
    public PopupWindow provincePopup;
    public List<ProvinceEntity.ListBean> provinceList;

    @Override
    public CourseSearchPresenter createPresenter() {
        return new CourseSearchPresenter(this);
    }

    @Override
    public FragmentCourseTypeBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_course_type, null, false);
        // missingId holds the first required child not found, so the thrown exception names that
        // resource; the root is the SmartRefreshLayout itself and fills both the root and
        // refresh-layout slots of the binding.
        int missingId = R.id.recycleView;
        RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
        if (recyclerView != null) {
            SmartRefreshLayout rootLayout = (SmartRefreshLayout) view;
            TextView tvChooseAddress = ViewFinder.findChildViewById(view, R.id.tv_choose_address);
            if (tvChooseAddress != null) {
                return binding = new FragmentCourseTypeBinding(rootLayout, recyclerView, rootLayout,
                        tvChooseAddress);
            }
            missingId = R.id.tv_choose_address;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        initRefreshLayout(binding.refreshLayout);
    }

    @Override
    public void onDestoryView() {
        super.onDestoryView();
    }

    @Override
    public void onMessageEvent(Object msg) {
        if (msg instanceof EmptyEntity) {
            int type = ((EmptyEntity) msg).getType();
            // Only event type 9 reloads, and the adapter check skips it before initCourseList has
            // built the adapter that showCourseList writes into.
            if (type == 9) {
                //刷新课程列表
                if (null != courseAdapter) {
                    pageNum = 1;
                    mPresenter.searchCourses(areaCode, classifyId, searchContent, pageNum,
                            pageSize, null);
                }
            }
        }
    }

    @Override
    public void lazyLoad() {
        searchContent = AppCacheUtils.get("searchContent");
        Gson gson = new Gson();
        AppCacheUtils.clear();
        provinceList = gson.fromJson(AppCacheUtils.get("provinceList"), new TypeToken<ArrayList<ProvinceEntity.ListBean>>() {
        }.getType());
        // The first province's name becomes the starting label, but areaCode is not set here, so
        // the first search keeps its current value, null unless assigned elsewhere.
        binding.tvChooseAddress.setText(provinceList.get(0).getName());
        //初始化弹窗
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setBackgroundResource(R.drawable.shape_white_radius_10);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(provinceList);
        recyclerView.setAdapter(provinceAdapter);
        // The popup is exactly as wide as the label it drops below and 175 dp tall, showing the
        // provinces as a vertical list.
        provincePopup = new PopupWindow(recyclerView,
                SizeUtils.getMeasuredWidth(binding.tvChooseAddress),
                SizeUtils.dp2px(175.0F));
        provincePopup.setOutsideTouchable(true);
        // Choosing a province sets the label and its code as the address filter, closes the popup,
        // then rebuilds the list from page 1 for that province.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.tvChooseAddress.setText(provinceList.get(position).getName());
            provincePopup.dismiss();
            areaCode = provinceList.get(position).getCode();
            pageNum = 1;
            initCourseList();
        });
        // First search, with the search word and province list read above.
        initCourseList();
    }

    /**
     * Replaces the list and adapter outright, so a province change drops the old rows at once, and
     * registers the refresh, row and label listeners again on each call; the caller sets pageNum
     * first, as the province click resets it to 1.
     */
    public void initCourseList() {
        //加载课程列表
        courseList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        courseAdapter = new CourseTypeAdapter(getContext(), courseList);
        binding.recyclerView.setAdapter(courseAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        courseAdapter.setOnItemChildClickListener(this);
        courseAdapter.setOnItemClickListener(this);
        binding.tvChooseAddress.setOnClickListener(v -> {
           provincePopup.showAsDropDown(binding.tvChooseAddress, 0, 0);
        });
        mPresenter.searchCourses(areaCode, classifyId, searchContent, pageNum,
                pageSize, null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //根据课程id 进行跳转
        Bundle bundle = new Bundle();
        // The id comes from the adapter's current data at the tapped position, which after loading
        // more also holds the appended pages.
        bundle.putLong("courseId", courseAdapter.getData().get(position).getCourseId());
        ARouterManager.startActivity("/activity/detail", bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_buy) {
            //已经购买进入课程详情 没有购买弹出购买弹窗
            if (!courseAdapter.getData().get(position).isHave()) {
                //存购买的课程id
                AppCacheUtils.clear();
                AppCacheUtils.put("courseId", courseAdapter.getData().get(position).getCourseId());
                // A single dialog is created on first need and reused; each tap overwrites its
                // course fields and views below.
                if (null == buyDialog) {
                    buyDialog = new BuyCourseDialog(getContext(), R.style.DialogTheme);
                }
                //填充购买弹窗
                BuyCourseDialog dialog = buyDialog;
                dialog.course = courseAdapter.getData().get(position);
                dialog.courseName = dialog.course.getCourseName();
                dialog.price = dialog.course.getPrice();
                int number = dialog.course.getNumber();
                dialog.courseId = dialog.course.getCourseId();
                dialog.binding.tvCourseTitle.setText(dialog.courseName);
                dialog.binding.tvCoursePrice.setText("\uffe5" + dialog.price);
                dialog.binding.tvBuyNum.setText(number + "人购买");
                dialog.adapter.selectedTypeId = dialog.course.getExamType();
                // The exam-type list gets the course's own exam type as its preselected id before
                // the new data is set.
                dialog.adapter.setNewData(dialog.course.getExamTypeList());
                buyDialog.show();
                // After show(), the width is fixed at 500 dp and the height wraps the content.
                buyDialog.getWindow().setLayout(SizeUtils.dp2px(500.0F), WindowManager
                        .LayoutParams.WRAP_CONTENT);
            } else {
                //跳转课程详情
                Bundle bundle = new Bundle();
                bundle.putLong("courseId", courseAdapter.getData().get(position).getCourseId());
                ARouterManager.startActivity("/activity/detail", bundle);
            }
        }
    }

    @Override
    public void showCourseList(CourseTypeEntity result) {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Ceiling division: a total of 25 with pageSize 10 gives 25 / 10 + 1 = 3 pages, a total of
        // 20 gives exactly 2, and 0 gives 0.
        if (result.getTotal() % pageSize == 0) {
            totalPages = result.getTotal() / pageSize;
        } else {
            totalPages = result.getTotal() / pageSize + 1;
        }
        // Page 1 always replaces the rows, even when totalPages is 0. Later pages append only
        // while within range, and otherwise load-more is marked finished. A page above 1 comes
        // only from onLoadMore, which has already stored refreshLayout.
        if (pageNum == 1) {
            courseAdapter.getData().clear();
            courseAdapter.setNewData(result.getList());
        } else if (pageNum > 1 && pageNum <= totalPages) {
            courseAdapter.addData(result.getList());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        //加载失败
        Log.d("testInfo", "showErrorMsg: " + msg);
        // Stops the refresh indicators on failure too, so they do not spin forever.
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (null != refreshLayout) {
            if (refreshLayout.isLoading()) {
                // For example, if page 3 fails, pageNum drops back to 2 and the next onLoadMore
                // asks for 3 again; a failed refresh leaves it at 1.
                pageNum--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void visibleReLoad() {
        super.visibleReLoad();
        // Each time the fragment becomes visible again, the list restarts at page 1 with the
        // current filters.
        pageNum = 1;
        mPresenter.searchCourses(areaCode, classifyId, searchContent,
                pageNum, pageSize, null);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // With totalPages 3, pageNum 2 asks for page 3, while pageNum 3 sends nothing and stops
        // with no more data.
        if (pageNum < totalPages) {
            pageNum++;
            mPresenter.searchCourses(areaCode, classifyId, searchContent,
                    pageNum, pageSize, null);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The cached search text is taken first, so the one reload that super dispatches
        // (visibleReLoad) asks for the current word.
        if (isVisibleToUser) {
            searchContent = AppCacheUtils.get("searchContent");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Page 1 makes showCourseList replace the rows instead of appending them.
        pageNum = 1;
        mPresenter.searchCourses(areaCode, classifyId, searchContent,
                pageNum, pageSize, null);
    }
}
