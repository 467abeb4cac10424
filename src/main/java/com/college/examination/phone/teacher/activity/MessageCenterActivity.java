/*
 * Paged message list for the teacher, with pull-to-refresh and load-more. Every request asks for
 * pageSize items at pageIndex, and showMessages recomputes totalPages from the response, replacing
 * the list for page 1 and appending for later pages. onLoadMore only advances while pageIndex is
 * below totalPages, and showErrorMsg steps pageIndex back after a failed load-more. When a type 6
 * event arrives, the message at clickedPosition is marked read on the server; clickedPosition and
 * messageId are public fields that this class reads but never assigns.
 */
package com.college.examination.phone.teacher.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.teacher.entity.MessageCenterEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.ActivityMessageCenterBinding;
import app.binding.IncludeCourseTitleBinding;

import app.teacher.ui.MessageCenterView;

import app.util.ViewFinder;
import listener.MessageItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import adapter.MessageCenterAdapter;
import presenter.MessageCenterPresenter;
import presenter.UpdateStatusObserver;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/activity/message_center")
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter, ActivityMessageCenterBinding> implements MessageCenterView, View.OnClickListener, OnRefreshLoadMoreListener {
    public RefreshLayout refreshLayout;
    /**
     * pageSize stays 10; pageIndex is the page last requested, starting at 1.
     */
    public int pageIndex = 1, pageSize = 10;
    public MessageCenterAdapter messageAdapter;
    /**
     * Pages implied by the last response's total; it is 0 until the first response, so a load-more
     * before then reports no more data.
     */
    public long totalPages;
    public long messageId;
    public int clickedPosition;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // A refresh always restarts at page 1, so showMessages replaces the list rather than
        // appending.
        pageIndex = 1;
        mPresenter.getMessageList(pageIndex, pageSize, 0);
    }

    @Override
    public MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (pageIndex < totalPages) {
            pageIndex++;
            mPresenter.getMessageList(pageIndex, pageSize, 0);
        } else {
            // At the last page nothing is requested, and the footer shows that no more data
            // exists.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessages(MessageCenterEntity messageCenterEntity) {
        // Null on the first load from initData, before onRefresh or onLoadMore has supplied a layout.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Ceiling division: total 25 with pageSize 10 gives quotient 2 and remainder 5, so
        // totalPages is 3; total 0 gives 0.
        long remainder = messageCenterEntity.getTotal() % pageSize;
        long quotient = messageCenterEntity.getTotal() / pageSize;
        if (remainder != 0) {
            quotient = quotient + 1;
        }
        totalPages = quotient;
        if (pageIndex == 1) {
            // Page 1 replaces the shown list, as after a refresh or hideMessageLoading.
            messageAdapter.getData().clear();
            messageAdapter.setNewData(messageCenterEntity.getList());
        } else {
            if (pageIndex > 1 && pageIndex <= totalPages) {
                messageAdapter.addData(messageCenterEntity.getList());
            } else {
                // Reached only for a page beyond totalPages, which needs a prior onLoadMore, so
                // refreshLayout is set by then.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public ActivityMessageCenterBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_message_center, null, false);
        // id names the view whose lookup failed for the exception: il_title at first, then
        // recycleView or smartRefreshLayout.
        int id = R.id.il_title;
        View titleView = ViewFinder.findChildViewById(view, R.id.il_title);
        if (titleView != null) {
            IncludeCourseTitleBinding titleBinding = IncludeCourseTitleBinding.bind(titleView);
            RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
            if (recyclerView != null) {
                SmartRefreshLayout layout = ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
                if (layout != null) {
                    return binding = new ActivityMessageCenterBinding((ConstraintLayout) view, titleBinding, recyclerView, layout);
                }
                id = R.id.smartRefreshLayout;
            } else {
                id = R.id.recycleView;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        mPresenter.getMessageList(pageIndex, pageSize, 0);
        binding.ilTitle.tvTitle.setText("消息中心");
        // The first request is sent before messageAdapter exists; showMessages needs the
        // adapter by the time a response arrives.
        initRefreshLayout(binding.smartRefreshLayout);
        binding.ilTitle.ivBack.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        messageAdapter = new MessageCenterAdapter(this, new ArrayList<>());
        binding.recycleView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(new MessageItemClickListener(this));
    }


    @Override
    public void hideMessageLoading() {
        // Resets to page 1 and reloads the whole list; the response then ends any running refresh.
        pageIndex = 1;
        mPresenter.getMessageList(pageIndex, pageSize, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a type 7 EmptyEntity to EventBus subscribers as this screen is destroyed.
        EventBus.getDefault().post(new EmptyEntity(7));
    }

    @Override
    public void onMessageEvent(Object event) {
        // Acts only when the event is type 6 and the item at clickedPosition still has status 1.
        // It then sets messageId to status 2, so messageId and clickedPosition must describe the
        // same message.
        if (event instanceof EmptyEntity && ((EmptyEntity) event).getType() == 6) {
            //标记已读
            if (messageAdapter.getData().get(clickedPosition).getStatus() == 1) {
                // Throws if clickedPosition is outside the loaded list. The update sends id
                // messageId and status 2, and its result goes to UpdateStatusObserver.
                MessageCenterPresenter presenter = mPresenter;
                HashMap<String, Object> map = new HashMap<>();
                map.put("id", messageId);
                map.put("status", 2);
                presenter.addDisposable(presenter.apiService.updateMessageStatus(map), new UpdateStatusObserver(presenter, presenter.baseView));
            }
        }
    }

    @Override
    public void showErrorMsg(String errorCode, String msg) {
        // Ends the loading state on failure as well, then shows the message without leaving the
        // screen. A page that failed to load is asked for again by the next pull.
        if (refreshLayout != null) {
            if (refreshLayout.isLoading()) {
                // Only a load-more raised pageIndex before the request, so only then is it stepped
                // back; e.g. a failed page 3 leaves pageIndex 2, and the next load-more asks for 3
                // again.
                pageIndex--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        ToastUtils.showShort(msg);
    }
}
