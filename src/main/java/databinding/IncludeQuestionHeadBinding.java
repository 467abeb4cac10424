/*
 * Gives the question screen's header views to code as fields: back, answer-sheet entry, submit,
 * current and total question numbers, timer and question type. It only stores them, and getRoot
 * returns the RelativeLayout so the header can be attached or measured as one view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The question screen's header (layout_question_head).
 */
public final class IncludeQuestionHeadBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivBack;
    /**
     * Despite the iv prefix this is a TextView, so it is changed through text or compound
     * drawables, not setImageResource.
     */
    public final TextView ivSheetIcon;
    public final TextView tvCommit;
    public final TextView tvCurrentNum;
    public final TextView tvTimer;
    public final TextView tvTopicType;
    public final TextView tvTotalNum;

    public IncludeQuestionHeadBinding(RelativeLayout root, ImageView ivBack, TextView ivSheetIcon, TextView tvCommit, TextView tvCurrentNum, TextView tvTimer, TextView tvTopicType, TextView tvTotalNum) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivSheetIcon = ivSheetIcon;
        this.tvCommit = tvCommit;
        this.tvCurrentNum = tvCurrentNum;
        this.tvTimer = tvTimer;
        this.tvTopicType = tvTopicType;
        this.tvTotalNum = tvTotalNum;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
