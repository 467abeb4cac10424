package app.dialog;

import android.view.View;

import app.callback.TaggedCallback;

import com.college.examination.phone.student.question.activity.QuestionActivity;

import q5.QuestionErrorObserver;
import q5.QuestionObserver;
import q5.QuestionPresenter;

/**
 * Click handler for SheetDialog buttons. Type 0 dismisses, and any other type reloads questions
 * without dismissing.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final SheetDialog dialog;

    public DialogClickListener2(SheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // The dialog's itemClickListener must be a TaggedCallback whose target is a
                // QuestionActivity.
                QuestionActivity activity = (QuestionActivity) ((TaggedCallback) dialog.itemClickListener).target;
                // Activity types 4 and 5 load error questions with QuestionErrorObserver. All
                // other types call loadQuestions.
                if (activity.type != 4 && activity.type != 5) {
                    QuestionPresenter presenter = (QuestionPresenter) activity.mPresenter;
                    presenter.addDisposable(presenter.repository.loadQuestions(activity.exerciseId),
                            new QuestionObserver(presenter, presenter.baseView));
                } else {
                    QuestionPresenter presenter = (QuestionPresenter) activity.mPresenter;
                    presenter.addDisposable(presenter.repository.loadErrorQuestions(activity.exerciseId),
                            new QuestionErrorObserver(presenter, presenter.baseView));
                }
                break;
        }
    }
}
