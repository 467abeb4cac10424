/*
 * Shows wrong-answer counts and an expandable two-level list of groups and their categories, and
 * opens the question screen for the picked item. lazyLoad, visibleReLoad and a type 7 message each
 * call mPresenter.loadErrorTopics. The answer reaches showErrorTopics, which writes the two header
 * counts and turns each group's childList into sub-items before handing the groups to the adapter.
 * The click listener then expands or collapses groups, or builds a Bundle and routes to
 * "/activity/question", sharing selectedTitle between taps.
 */
package app.student.ui;

import app.adapter2.MultiItemEntity;
import app.adapter2.BaseQuickAdapter;
import app.util.ViewFinder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.defined.FullyLinearLayoutManager;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.ErrorTopicEntity;
import com.college.examination.phone.student.entity.ErrorTopicSecondLevelEntity;

import app.adapter.ErrorTopicAdapter;
import app.binding.IncludeErrorTopicBinding;
import app.binding.RelativeListBinding;
import app.click.ErrorTopicClickListeners;
import q5.ErrorTopicPresenter;
import app.view.ErrorTopicView;

import java.util.ArrayList;
import java.util.List;

public class ErrorTopicFragment extends BaseFragment<ErrorTopicPresenter, RelativeListBinding> implements ErrorTopicView, View.OnClickListener {
    public static final int DEFAULT_TAB = 0;
    public List<MultiItemEntity> dataList;
    public ErrorTopicAdapter adapter;
    /**
     * Title of the group of the row last tapped. It decides the question type sent when a
     * second-level row is opened.
     */
    public String selectedTitle = "";

    /**
     * Registered on the adapter in initData; a row is either a group entry or a second-level
     * entry, and the two are told apart by type.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener =
            new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Object item = adapter.getItem(position);
                    if (item instanceof ErrorTopicEntity.ListBean) {
                        ErrorTopicEntity.ListBean group =
                                (ErrorTopicEntity.ListBean) item;
                        selectedTitle = group.getTitle();
                        // The group at the last adapter position opens its chapter directly with
                        // errorType 1 instead of expanding, whether or not it has children. Any
                        // other group is expanded only if its child list is non-empty.
                        if (position == (ErrorTopicFragment.this.adapter.getData().size() - 1)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isError", true);
                            bundle.putInt("errorType", 1);
                            bundle.putInt("chapterId",
                                    group.getChapterId());
                            ARouterManager.startActivity("/activity/question",
                                    bundle);
                        } else if (group.getChildList() != null &&
                                group.getChildList().size() > 0) {
                            if (group.isExpanded()) {
                                // The arrow icon is swapped on the tapped row's own view to match
                                // the new state.
                                adapter.collapse(position, false);
                                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.flex_down);
                            } else {
                                adapter.expand(position, false);
                                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.flex_up);
                            }
                        } else {
                            ToastUtils.showShort("该分类下无子类别");
                        }
                    } else if (item instanceof ErrorTopicSecondLevelEntity) {
                        ErrorTopicSecondLevelEntity child =
                                (ErrorTopicSecondLevelEntity) item;
                        Bundle bundle = new Bundle();
                        bundle.putLong("questionCateId", child.getQuestionCateId());
                        bundle.putBoolean("isError", true);
                        // The row's own group is the nearest group row above it.
                        int parent = position;
                        // For example, with rows [group A, group B, child, child], tapping
                        // position 3 checks 3 and 2, stops at 1 and takes group B's title. The
                        // walk needs each child below its group, which holds because dataList
                        // receives only groups and children come in through expand.
                        while (!(adapter.getItem(parent) instanceof ErrorTopicEntity.ListBean)) {
                            parent--;
                        }
                        selectedTitle = ((ErrorTopicEntity.ListBean) adapter.getItem(parent)).getTitle();
                        // Titles containing 申论 give type 1 and titles containing 行测 give type 2.
                        // Any other title adds no type key.
                        if (selectedTitle.contains("申论")) {
                            bundle.putInt("type", 1);
                        } else if (selectedTitle.contains("行测")) {
                            bundle.putInt("type", 2);
                        }
                        ARouterManager.startActivity("/activity/question",
                                bundle);
                    }
                }
            };

    @Override
    public ErrorTopicPresenter createPresenter() {
        return new ErrorTopicPresenter(this);
    }

    @Override
    public RelativeListBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_error_topic, null, false);
        // missingId starts at the header's id and becomes recycleView only once the whole header
        // is found; the labelled break skips the header's own throw, so the outer throw reports
        // the list.
        int missingId = R.id.include_error_topic;
        View headerView = ViewFinder.findChildViewById(view, R.id.include_error_topic);
        findViews:
        {
            if (headerView != null) {
                // Each header child that is found advances headerMissingId to the next one sought,
                // so if rl_key_error_topic is absent, for example, the exception names it,
                // resolved through the header's resources.
                int headerMissingId = R.id.rl_all_error_topic;
                RelativeLayout rlAllErrorTopic = ViewFinder.findChildViewById(headerView, R.id.rl_all_error_topic);
                if (rlAllErrorTopic != null) {
                    headerMissingId = R.id.rl_key_error_topic;
                    RelativeLayout rlKeyErrorTopic = ViewFinder.findChildViewById(headerView, R.id.rl_key_error_topic);
                    if (rlKeyErrorTopic != null) {
                        headerMissingId = R.id.tv_all_error_topic_num;
                        TextView tvAllErrorTopicNum = ViewFinder.findChildViewById(headerView, R.id.tv_all_error_topic_num);
                        if (tvAllErrorTopicNum != null) {
                            headerMissingId = R.id.tv_important_error_topic_num;
                            TextView tvImportantErrorTopicNum =
                                    ViewFinder.findChildViewById(headerView, R.id.tv_important_error_topic_num);
                            if (tvImportantErrorTopicNum != null) {
                                IncludeErrorTopicBinding includeHeader = new IncludeErrorTopicBinding(
                                        (RelativeLayout) headerView, rlAllErrorTopic, rlKeyErrorTopic,
                                        tvAllErrorTopicNum, tvImportantErrorTopicNum);
                                RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recycleView);
                                if (recyclerView != null) {
                                    // The root RelativeLayout, the header binding and the list
                                    // make up the binding, which is also stored in the binding
                                    // field.
                                    return binding = new RelativeListBinding((RelativeLayout) view, includeHeader,
                                            recyclerView);
                                }
                                missingId = R.id.recycleView;
                                break findViews;
                            }
                        }
                    }
                }
                String resourceName = headerView.getResources().getResourceName(headerMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        adapter = new ErrorTopicAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // The two header rows use shared listener constants, not this fragment's onClick.
        binding.includeHeader.rlAllErrorTopic.setOnClickListener(ErrorTopicClickListeners.ALL_TOPIC_LISTENER);
        binding.includeHeader.rlKeyErrorTopic.setOnClickListener(ErrorTopicClickListeners.KEY_TOPIC_LISTENER);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void lazyLoad() {
        mPresenter.loadErrorTopics();
    }

    @Override
    public void onMessageEvent(Object msg) {
        if (msg instanceof EmptyEntity) {
            int type = ((EmptyEntity) msg).getType();
            // Only type 7 reloads, using the same call as lazyLoad.
            if (type == 7) {
                //刷新错题统计
                mPresenter.loadErrorTopics();
            }
        }
    }

    @Override
    public void showErrorTopics(ErrorTopicEntity result) {
        // A null or empty list leaves the header counts and rows as they were.
        if (null != result.getList() && result.getList().size() > 0) {
            binding.includeHeader.tvAllErrorTopicNum.setText(String.valueOf(result.getTotalErrorNum()));
            binding.includeHeader.tvImportantErrorTopicNum.setText(String.valueOf(result.getImportantErrorNum()));

            List<ErrorTopicEntity.ListBean> list = result.getList();
            for (int i = 0; i < list.size(); i++) {
                List<ErrorTopicSecondLevelEntity> childList = list.get(i).getChildList();
                // A group without a child list gets no sub-items; tapping it says so.
                if (childList == null) {
                    continue;
                }
                for (ErrorTopicSecondLevelEntity item : childList) {
                    // Sub-items are attached to the response's own group objects, which the
                    // adapter then expands from.
                    list.get(i).addSubItem(item);
                }
            }
            // Both the backing list and the adapter's data are emptied before the new groups go
            // in, so a reload replaces rows rather than adding to them.
            dataList.clear();
            adapter.getData().clear();
            dataList.addAll(list);
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void visibleReLoad() {
        super.visibleReLoad();
        // Reloads on every return to view, after the base class has run its own step.
        mPresenter.loadErrorTopics();
    }

}
