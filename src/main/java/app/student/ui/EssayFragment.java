/*
 * Lists essay practice categories for chapterId as expandable groups and starts a practice from a
 * tapped category. Loading runs through mPresenter.loadEssayLevels on lazyLoad and on a type 7
 * message, and showEssayLevels attaches each group's children as sub-items. Tapping a category
 * stores questionCateId; mode 1 opens the question screen at once, and mode 2 shows the reused
 * AnswerTypeDialog. confirmCreateExercise sends a create request with the stored id, and
 * openExercise routes to the question screen with the new exercise id and a type chosen from mode
 * and practiceMode.
 */
package app.student.ui;

import app.adapter2.MultiItemEntity;
import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.base.BaseFragment;
import com.college.examination.phone.student.entity.CreateExercisesEntity;
import com.college.examination.phone.student.entity.EmptyEntity;
import com.college.examination.phone.student.entity.EssayLevelEntity;
import com.college.examination.phone.student.entity.EssaySecondLevelEntity;

import app.adapter.EssayPracticeAdapter;
import app.binding.TwoRecyclerViewsBinding;
import app.dialog.AnswerTypeDialog;
import q5.CreateExerciseObserver;
import q5.ExercisePresenter;
import app.view.EssayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class EssayFragment extends BaseFragment<ExercisePresenter, TwoRecyclerViewsBinding> implements EssayView {
    public List<MultiItemEntity> dataList;
    public EssayPracticeAdapter adapter;
    /**
     * chapterId is sent to loadEssayLevels. mode picks the flow when a second-level row is tapped.
     */
    public int type;
    public int chapterId;
    /**
     * Read only in mode 2: a value of 1 leads to question type 2, and any other value leads to 3.
     */
    public int practiceMode;
    /**
     * Set by the last category tap and read later by confirmCreateExercise, so the request uses
     * whichever row was tapped last.
     */
    public long questionCateId;
    /**
     * Values 1 and 2 pick the flow; any other value makes a category tap do nothing and leaves
     * openExercise without a type key.
     */
    public int mode;
    /**
     * Created on the first mode 2 tap and reused after that.
     */
    public AnswerTypeDialog dialog;

    public BaseQuickAdapter.OnItemClickListener itemClickListener =
            new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Object item = adapter.getItem(position);
                    if (item instanceof EssayLevelEntity.ListDTO) {
                        EssayLevelEntity.ListDTO group =
                                (EssayLevelEntity.ListDTO) item;
                        if (group.getChildList() != null &&
                                group.getChildList().size() > 0) {
                            if (group.isExpanded()) {
                                adapter.collapse(position, false);
                                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.flex_down);
                            } else {
                                adapter.expand(position, false);
                                ((ImageView) view.findViewById(R.id.iv)).setImageResource(R.mipmap.flex_up);
                            }
                        } else {
                            ToastUtils.showShort("该分类下无子类别");
                        }
                    } else if (item instanceof EssaySecondLevelEntity) {
                        EssaySecondLevelEntity child =
                                (EssaySecondLevelEntity) item;
                        questionCateId = child.getQuestionCateId();
                        // In mode 2 the dialog is shown at 550 dp wide, and its listener is set
                        // again on each tap, wrapping this fragment so the chosen mode comes back
                        // here.
                        if (mode == 2) {
                            if (null == dialog) {
                                dialog = new AnswerTypeDialog(getContext(), R.style.DialogTheme);
                            }
                            dialog.show();
                            dialog.getWindow().setLayout(SizeUtils.dp2px(550.0F),
                                    WindowManager.LayoutParams.WRAP_CONTENT);

                            dialog.setOnClickListener(new StartClickListener.AnswerTypeSelectListener(
                                    new StartClickListener(EssayFragment.this)));
                        } else if (mode == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("questionCateId", questionCateId);
                            // Mode 1 goes straight to the questions for the category with type 1,
                            // without creating an exercise.
                            bundle.putInt("type", 1);
                            ARouterManager.startActivity("/activity/question", bundle);
                        }
                    }
                }
            };

    @Override
    public ExercisePresenter createPresenter() {
        return new ExercisePresenter(this);
    }

    @Override
    public TwoRecyclerViewsBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_essay, null, false);
        Objects.requireNonNull(view, "rootView");
        // The inflated root is itself the list, so it fills both slots of the binding.
        RecyclerView recyclerView = (RecyclerView) view;
        return binding = new TwoRecyclerViewsBinding(recyclerView, recyclerView);
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        adapter = new EssayPracticeAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void lazyLoad() {
        mPresenter.loadEssayLevels(chapterId);
    }

    @Override
    public void onMessageEvent(Object msg) {
        if (msg instanceof EmptyEntity) {
            int eventType = ((EmptyEntity) msg).getType();
            if (eventType == 7) {
                //刷新分类列表
                mPresenter.loadEssayLevels(chapterId);
            }
        }
    }

    @Override
    public void showEssayLevels(EssayLevelEntity result) {
        // A null or empty list leaves the current rows in place.
        if (null != result.getList() && result.getList().size() > 0) {
            List<EssayLevelEntity.ListDTO> list = result.getList();
            // Every group's children become expandable sub-items. A group without a child list
            // gets none; tapping it says so.
            for (EssayLevelEntity.ListDTO item : list) {
                List<EssaySecondLevelEntity> childList = item.getChildList();
                if (childList == null) {
                    continue;
                }
                for (EssaySecondLevelEntity child : childList) {
                    item.addSubItem(child);
                }
            }
            // Both the adapter's data and the backing list are emptied before the groups go in, so
            // a reload replaces the rows.
            adapter.getData().clear();
            dataList.clear();
            dataList.addAll(list);
            adapter.setNewData(dataList);
        }
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void confirmCreateExercise() {
        //生成试卷
        // Uses the id from the last second-level row tapped, and always requests type 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionCateId", questionCateId);
        map.put("type", 0);
        // The request is registered with the presenter through addDisposable, and
        // CreateExerciseObserver receives its result.
        mPresenter.addDisposable(mPresenter.essayApi.createExercises(map),
                new CreateExerciseObserver(mPresenter, mPresenter.baseView));
        // The dialog closes as soon as the request is sent, not when the response arrives.
        dialog.dismiss();
    }

    @Override
    public void openExercise(CreateExercisesEntity result) {
        //向答题页面传练习id
        Bundle bundle = new Bundle();
        bundle.putLong("exerciseId", result.getExercisesId());
        // For example, mode 2 with practiceMode 1 sends type 2, and practiceMode 0 sends type 3,
        // while mode 1 sends type 1.
        if (mode == 1) {
            bundle.putInt("type", 1);
        } else if (mode == 2) {
            if (practiceMode == 1) {
                bundle.putInt("type", 2);
            } else {
                bundle.putInt("type", 3);
            }
        }
        ARouterManager.startActivity("/activity/question", bundle);
    }

    /**
     * The start of a practice from a category: the mode dialog hands the chosen mode to this
     * fragment.
     */
    public static class StartClickListener {
        /**
         * The fragment that the mode choice is delivered to.
         */
        public final EssayFragment fragment;

        public StartClickListener(EssayFragment fragment) {
            this.fragment = fragment;
        }

        public static class AnswerTypeSelectListener implements AnswerTypeDialog.AnswerTypeListener {
            /**
             * The object the dialog holds as its listener, carrying the StartClickListener and,
             * through it, the fragment.
             */
            public final StartClickListener startClickListener;

            public AnswerTypeSelectListener(StartClickListener startClickListener) {
                this.startClickListener = startClickListener;
            }
        }
    }
}
