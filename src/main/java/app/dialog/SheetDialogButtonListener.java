/*
 * Handles the answer sheet dialog's buttons: close, or hand in. Handing in reaches the
 * QuestionActivity behind the dialog, picks the submit call from the activity's type, and
 * registers the request with the activity's presenter so it is tracked with its other
 * subscriptions.
 */
package app.dialog;

import android.view.View;

import app.callback.TaggedCallback;

import com.college.examination.phone.student.question.activity.QuestionActivity;

import q5.PaperSubmitObserver;
import q5.PracticeSubmitObserver;
import q5.QuestionPresenter;

/**
 * Click handler for SheetDialog buttons. Type 0 dismisses, and any other type hands in the
 * exercise without dismissing.
 */
public final class SheetDialogButtonListener implements View.OnClickListener {
    public final int type;
    public final SheetDialog dialog;

    public SheetDialogButtonListener(SheetDialog dialog, int type) {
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
                // Activity types 4 and 5 hand in the exam paper with PaperSubmitObserver. All
                // other types hand in the practice.
                if (activity.type != 4 && activity.type != 5) {
                    QuestionPresenter presenter = activity.mPresenter;
                    // Both branches submit by exerciseId; only the API call and the observer
                    // differ, so type 4 uses submitPaper with PaperSubmitObserver while type 2
                    // uses submitExercises with PracticeSubmitObserver.
                    presenter.addDisposable(presenter.apiService.submitExercises(activity.exerciseId),
                            new PracticeSubmitObserver(presenter, presenter.baseView));
                } else {
                    QuestionPresenter presenter = activity.mPresenter;
                    presenter.addDisposable(presenter.apiService.submitPaper(activity.exerciseId),
                            new PaperSubmitObserver(presenter, presenter.baseView));
                }
                break;
        }
    }
}
