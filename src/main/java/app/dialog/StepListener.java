/*
 * Implements StepView's step-listener interface and keeps the AnswerTypeDialog passed at
 * construction in a final field.
 */
package app.dialog;

import com.college.examination.phone.student.defined.StepView;

public class StepListener implements StepView.OnStepListener {
    public final AnswerTypeDialog dialog;

    public StepListener(AnswerTypeDialog answerTypeDialog) {
        this.dialog = answerTypeDialog;
    }
}
