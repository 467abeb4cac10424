/*
 * Confirmation dialog for submitting the current question's answer. All the state it reads lives
 * on the QuestionActivity reached through the listener, which must be a
 * QuestionActivity.CommitCallback. Close and cancel dismiss the callback's dialog. Commit records
 * the time spent, sends the answer through the activity's presenter according to question kind,
 * dismisses, and shows analysis except for types 4 and 5.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.college.examination.flat.R;
import com.college.examination.phone.student.question.activity.QuestionActivity;

import app.binding.CommitBinding;

import q5.QuestionCommitCallback;
import q5.QuestionPresenter;

import app.util.ViewFinder;

public class CommitDialog extends BaseDialog<CommitBinding> implements View.OnClickListener {

    public CommitListener listener;

    /**
     * Has no methods; onClick casts it to QuestionActivity.CommitCallback and uses its dialog and
     * activity fields.
     */
    public interface CommitListener{}

    public CommitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public CommitBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_commit, null, false);
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.tv_cancle;
            TextView tvCancle = ViewFinder.findChildViewById(view, R.id.tv_cancle);
            if (tvCancle != null) {
                id = R.id.tv_commit;
                TextView tvCommit = ViewFinder.findChildViewById(view, R.id.tv_commit);
                if (tvCommit != null) {
                    id = R.id.tv_prompt_content;
                    TextView tvPromptContent = ViewFinder.findChildViewById(view, R.id.tv_prompt_content);
                    if (tvPromptContent != null) {
                        return binding = new CommitBinding((RelativeLayout) view, ivCloseDialog, tvCancle, tvCommit,
                                tvPromptContent);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.tvCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
            case R.id.tv_cancle:
                // Dismisses the dialog held by the callback rather than calling dismiss on this
                // one; with no listener the buttons do nothing.
                if (listener != null) {
                    ((QuestionActivity.CommitCallback)listener).dialog.dismiss();
                }
                break;
            case R.id.tv_commit:
                // Commit first stores answerTime as elapsedSeconds minus pageStartTime, for
                // example 95 - 30 = 65, then picks the submit call.
                if (listener != null) {
                    ((QuestionActivity.CommitCallback)listener).activity.answerTime = ((QuestionActivity.CommitCallback)listener).activity.elapsedSeconds - ((QuestionActivity.CommitCallback)listener).activity.pageStartTime;
                    // isError takes priority over type: it submits fillAnswer against the current
                    // question's question answer ID.
                    if (((QuestionActivity.CommitCallback)listener).activity.isError) {
                        ((QuestionActivity.CommitCallback)listener).activity.mPresenter.submitErrorAnswer(((QuestionActivity.CommitCallback)listener).activity.fillAnswer,
                                ((QuestionActivity.CommitCallback)listener).activity.questions.get(((QuestionActivity.CommitCallback)listener).activity.currentIndex).getQuestionAnswerId());
                    } else {
                        // Type 1 posts addExpoundingAnswer directly through the presenter's api
                        // service, with QuestionCommitCallback handling the reply; other types
                        // call submitExerciseAnswer with the exercise answer ID, fillAnswer and
                        // answerTime.
                        if (((QuestionActivity.CommitCallback)listener).activity.type == 1) {
                            QuestionPresenter presenter = ((QuestionActivity.CommitCallback)listener).activity.mPresenter;
                            // The current question is questions at currentIndex, so currentIndex
                            // must be within questions.
                            long questionId = ((QuestionActivity.CommitCallback)listener).activity.questions.get(((QuestionActivity.CommitCallback)listener).activity.currentIndex).getQuestionId();
                            String answer = ((QuestionActivity.CommitCallback)listener).activity.fillAnswer;
                            // params is shared on the presenter, so it is cleared first to keep
                            // entries from earlier requests out of this one.
                            presenter.params.clear();
                            presenter.params.put("questionId", questionId);
                            presenter.params.put("answer", answer);
                            presenter.addDisposable(presenter.apiService.addExpoundingAnswer(presenter.params),
                                    new QuestionCommitCallback(presenter, presenter.baseView));
                        } else {
                            ((QuestionActivity.CommitCallback)listener).activity.mPresenter.submitExerciseAnswer(((QuestionActivity.CommitCallback)listener).activity.questions.get(((QuestionActivity.CommitCallback)listener).activity.currentIndex).getExercisesAnswerId(),
                            ((QuestionActivity.CommitCallback)listener).activity.fillAnswer , ((QuestionActivity.CommitCallback)listener).activity.answerTime);
                        }
                    }
                    ((QuestionActivity.CommitCallback)listener).dialog.dismiss();

                    // Analysis for the current page is shown for every type except 4 and 5, after
                    // the dialog has been dismissed.
                    if (((QuestionActivity.CommitCallback)listener).activity.type != 4 && ((QuestionActivity.CommitCallback)listener).activity.type != 5) {
                        // The page view comes from pagerAdapter.pageViews at currentIndex, the
                        // same index used for the submitted question.
                        QuestionActivity.showAnalysis(((QuestionActivity.CommitCallback) listener).activity,
                                ((QuestionActivity.CommitCallback) listener).activity.pagerAdapter.pageViews.get(((QuestionActivity.CommitCallback) listener).activity.currentIndex));
                    }
                }
                break;
        }
    }
    public void setOnItemClickListener(CommitListener listener) {
        this.listener = listener;
    }

}
