/*
 * Shows an answer-sheet screen: a horizontal list of question cells built from a question list and
 * an answer list passed in as route extras, with a close image and a submit row. The base activity
 * owns binding and calls getViewBinding and initData. initData needs the autowired fields filled
 * first, because showSubmit decides which header rows are visible and the two lists feed the
 * adapter. No presenter is used, so createPresenter returns null and showErrorMsg does nothing.
 */
package com.college.examination.phone.student.question.activity;

import app.download.StatusBarUtils;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.college.examination.flat.R;
import com.college.examination.phone.base.BaseActivity;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.question.entity.HomeworkAnswerEntity;

import java.util.ArrayList;

import app.binding.SheetActivityBinding;
import app.callback.TaggedCallback;

import app.util.ViewFinder;

import r5.SheetClickListener;
import sheet.SheetAdapter;

@Route(path = "/activity/sheet")
public class SheetActivity extends BaseActivity<BasePresenter, SheetActivityBinding> {

    /**
     * Passed as the tag of the adapter's item-click callback in initData.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Filled by the generated injector from the extra with this name; it stays false when the
     * extra is absent.
     */
    @Autowired(name = "is_show_submit")
    public boolean showSubmit;
    @Autowired(name = "answer_list")
    public ArrayList<HomeworkAnswerEntity> answerList;
    @Autowired(name = "quest_list")
    public ArrayList<QuestionListEntity.ListDTO> questList;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    /**
     * Inflates the layout with no parent and looks up each required child in a fixed order: close
     * image, ll_1, ll_2, ll_test, recycleView, submit row, submit text. id always holds the view
     * being sought, so the exception names the first missing one. For example, if ll_2 is absent,
     * id is still R.id.ll_2 when the lookups stop. On success the binding is stored in the
     * inherited binding field and also returned.
     */
    @Override
    public SheetActivityBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_sheet, null, false);
        int id = R.id.img_card_close;
        ImageView imgCardClose = ViewFinder.findChildViewById(view, R.id.img_card_close);
        if (imgCardClose != null) {
            id = R.id.ll_1;
            LinearLayout ll1 = ViewFinder.findChildViewById(view, R.id.ll_1);
            if (ll1 != null) {
                id = R.id.ll_2;
                LinearLayout ll2 = ViewFinder.findChildViewById(view, R.id.ll_2);
                if (ll2 != null) {
                    id = R.id.ll_test;
                    LinearLayout llTest = ViewFinder.findChildViewById(view, R.id.ll_test);
                    if (llTest != null) {
                        id = R.id.recycleView;
                        RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
                        if (recycleView != null) {
                            id = R.id.rl_card_submit;
                            RelativeLayout rlCardSubmit = ViewFinder.findChildViewById(view, R.id.rl_card_submit);
                            if (rlCardSubmit != null) {
                                id = R.id.tv_card_submit;
                                TextView tvCardSubmit = ViewFinder.findChildViewById(view, R.id.tv_card_submit);
                                if (tvCardSubmit != null) {
                                    return binding = new SheetActivityBinding((LinearLayout) view, imgCardClose, ll1, ll2,
                                            llTest, recycleView, rlCardSubmit, tvCardSubmit);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void initData() {

        // Exactly one of ll1 and ll2 is visible. When showSubmit is true, llTest and ll1 are shown
        // and ll2 is hidden. When it is false, the reverse holds.
        if (showSubmit) {
            binding.llTest.setVisibility(View.VISIBLE);
            binding.ll1.setVisibility(View.VISIBLE);
            binding.ll2.setVisibility(View.GONE);
        } else {
            binding.llTest.setVisibility(View.GONE);
            binding.ll1.setVisibility(View.GONE);
            binding.ll2.setVisibility(View.VISIBLE);
        }
        // The cells scroll sideways, so the layout manager's orientation is set before it is
        // attached.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleView.setLayoutManager(manager);

        // Both controls use the same listener class and are told apart by the second argument: 0
        // for the close image and 1 for the submit row.
        binding.imgCardClose.setOnClickListener(new SheetClickListener(this, 0));
        binding.rlCardSubmit.setOnClickListener(new SheetClickListener(this, 1));
        // The same cells as the sheet dialog's; a tapped cell goes back to its question (event 35).
        SheetAdapter adapter = new SheetAdapter(questList, answerList, false);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaggedCallback(this, DEFAULT_INDEX));
    }


    @Override
    public void showErrorMsg(String code, String msg) {

    }

    /**
     * Lets the window draw its own status bar background and turns off translucency, so the color
     * set next takes effect. That color is black, passed to StatusBarUtils.withAlpha with alpha 0.
     */
    @Override
    public void setStatusBar() {
        int color = getResources().getColor(R.color.black);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(StatusBarUtils.withAlpha(color, 0));
    }
}
