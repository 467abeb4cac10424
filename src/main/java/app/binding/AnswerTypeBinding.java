/*
 * Stores the practice mode dialog's views: a close icon, a step indicator, two mode choices and a
 * start button. Two type-label text views are accepted by the constructor but kept nowhere. The
 * references are final and set once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.college.examination.phone.student.defined.DrawableCenterTextView;
import com.college.examination.phone.student.defined.StepView;

/**
 * The practice mode dialog (dialog_answer_type).
 */
public final class AnswerTypeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivCloseDialog;
    /**
     * A custom step indicator from the app's own widget package. How it draws its steps is defined
     * there.
     */
    public final StepView stepView;
    public final DrawableCenterTextView tvAnswerQuestion;
    public final DrawableCenterTextView tvPracticeQuestion;
    public final TextView tvStart;

    /**
     * tvAnswerType and tvChooseTopicNum sit between same-typed neighbours. A shifted argument
     * would put a TextView into the wrong slot without a compile error.
     */
    public AnswerTypeBinding(RelativeLayout root, ImageView ivCloseDialog, StepView stepView, DrawableCenterTextView tvAnswerQuestion, TextView tvAnswerType, TextView tvChooseTopicNum, DrawableCenterTextView tvPracticeQuestion, TextView tvStart) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.stepView = stepView;
        this.tvAnswerQuestion = tvAnswerQuestion;
        this.tvPracticeQuestion = tvPracticeQuestion;
        this.tvStart = tvStart;
    }

    /**
     * Returns the RelativeLayout held in root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
