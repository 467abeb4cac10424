/*
 * Shows a choice between practice and answer mode and, on start, asks the essay fragment's
 * presenter to create exercises. The two type buttons call selectType, which keeps one of them
 * selected and records answerType as 1 for practice or 2 for answer mode. The start button rejects
 * the default -1, then reaches the fragment through the listener, copies answerType into its
 * practiceMode and calls createExercises with topicCount. If no listener has been set with
 * setOnClickListener, start does nothing past the type check.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.blankj.utilcode.util.ToastUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.DrawableCenterTextView;
import com.college.examination.phone.student.defined.StepView;

import app.binding.AnswerTypeBinding;
import app.student.ui.EssayFragment;
import app.util.ViewFinder;

public class AnswerTypeDialog extends BaseDialog<AnswerTypeBinding> implements View.OnClickListener {

    /**
     * Has no methods; onClick casts it to
     * EssayFragment.StartClickListener.AnswerTypeSelectListener, so any other implementation fails
     * with a ClassCastException on start.
     */
    public interface AnswerTypeListener{}

    /**
     * Passed as the question count to createExercises. Its initializer runs after initViews, so
     * initViews must not read it.
     */
    public int topicCount = 5;
    /**
     * Stays -1 until a type button is tapped; selectType sets it to 1 or 2, and nothing here sets
     * it back.
     */
    public int answerType = -1;
    public AnswerTypeListener listener;

    public AnswerTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AnswerTypeBinding createBinding() {
        // Inflates without a parent and looks up each required child in turn. id always holds the
        // ID of the lookup in progress, so when one returns null the thrown exception names that
        // view; for example, a missing stepView leaves id at R.id.stepView and its resource name
        // ends the message. The root must be a RelativeLayout for the cast to succeed.
        View view = getLayoutInflater().inflate(R.layout.dialog_answer_type, null, false);
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.stepView;
            StepView stepView = ViewFinder.findChildViewById(view, R.id.stepView);
            if (stepView != null) {
                id = R.id.tv_answer_question;
                DrawableCenterTextView tvAnswerQuestion = ViewFinder.findChildViewById(view, R.id.tv_answer_question);
                if (tvAnswerQuestion != null) {
                    id = R.id.tv_answer_type;
                    TextView tvAnswerType = ViewFinder.findChildViewById(view, R.id.tv_answer_type);
                    if (tvAnswerType != null) {
                        id = R.id.tv_choose_topic_num;
                        TextView tvChooseTopicNum = ViewFinder.findChildViewById(view, R.id.tv_choose_topic_num);
                        if (tvChooseTopicNum != null) {
                            id = R.id.tv_practice_question;
                            DrawableCenterTextView tvPracticeQuestion = ViewFinder.findChildViewById(view, R.id.tv_practice_question);
                            if (tvPracticeQuestion != null) {
                                id = R.id.tv_start;
                                TextView tvStart = ViewFinder.findChildViewById(view, R.id.tv_start);
                                if (tvStart != null) {
                                    // Sets the field here as well; BaseDialog's constructor
                                    // assigns the same returned object again.
                                    return binding = new AnswerTypeBinding((RelativeLayout) view, ivCloseDialog,
                                            stepView, tvAnswerQuestion, tvAnswerType, tvChooseTopicNum,
                                            tvPracticeQuestion, tvStart);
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

    /**
     * Runs from the BaseDialog constructor, after createBinding has set binding.
     */
    @Override
    public void initViews() {
        binding.stepView.setDotCount(6);
        binding.stepView.setClickable(true);
        binding.stepView.setTextBelowLine(true);

        // Close, both type buttons and start share onClick, which dispatches on the view ID.
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvPracticeQuestion.setOnClickListener(this);
        binding.tvAnswerQuestion.setOnClickListener(this);
        binding.tvStart.setOnClickListener(this);
        binding.stepView.setOnItemClickListener(new StepListener(this));
    }

    public final void selectType(boolean isPractice) {
        // The selected state marks the chosen button, and after any call exactly one of the pair
        // is selected.
        if (isPractice) {
            binding.tvPracticeQuestion.setSelected(true);
            binding.tvAnswerQuestion.setSelected(false);
            answerType = 1;
        } else {
            binding.tvPracticeQuestion.setSelected(false);
            binding.tvAnswerQuestion.setSelected(true);
            answerType = 2;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_answer_question:
                selectType(false);
                break;
            case R.id.tv_practice_question:
                selectType(true);
                break;
            case R.id.tv_start:
                // Nothing chosen yet: show a short toast asking for an exam type and keep the
                // dialog open.
                if (answerType == -1) {
                    ToastUtils.showShort("请选择考试类型");
                    return;
                }
                if (listener != null) {
                    // The fragment is found through the listener's startClickListener, and
                    // practiceMode gets the same 1 or 2 as answerType.
                    EssayFragment fragment = ((EssayFragment.StartClickListener.AnswerTypeSelectListener) listener)
                            .startClickListener.fragment;
                    fragment.practiceMode = answerType;
                    // Practice creates with exercise type 0 and answer mode with 1. The dialog is
                    // not dismissed on either path.
                    if (answerType == 1) {
                        fragment.mPresenter.createExercises(0, topicCount);
                        break;
                    }
                    fragment.mPresenter.createExercises(1, topicCount);
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickListener(AnswerTypeListener listener) {
        this.listener = listener;
    }
}
