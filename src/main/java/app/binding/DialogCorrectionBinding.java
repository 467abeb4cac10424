/*
 * Collects the answer-or-grade dialog's views: a header with the question title and type, a nested
 * binding for the user row, an answer editor, a photo list and the submit action. Fields are
 * final, and the nested includeUser binding gives access to its own views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * dialog_correction: the teacher's answer (or grade) with its photos; built by CorrectionDialog.
 */
public final class DialogCorrectionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final EditText etAnswer;
    /**
     * A separate binding object for the user block. Its views are reached through its own fields,
     * not directly from this class.
     */
    public final IncludeErrorTopicBinding includeUser;
    public final ImageView ivCloseDialog;
    /**
     * The container for the user block. Hiding it hides the whole includeUser area.
     */
    public final LinearLayout llUserInfo;
    public final RecyclerView recycleView;
    /**
     * Wraps the answer input area, so it can be shown or hidden as one unit apart from the header.
     */
    public final RelativeLayout rlAnswer;
    public final TextView tvCommitAnswer;
    public final TextView tvQuestionTitle;
    public final TextView tvType;

    /**
     * Ten positional arguments with repeated types: three TextViews, two RelativeLayouts besides
     * root, and others. A swapped pair compiles and binds the wrong view.
     */
    public DialogCorrectionBinding(RelativeLayout root, EditText etAnswer, IncludeErrorTopicBinding includeUser,
                                   ImageView ivCloseDialog, LinearLayout llUserInfo, RecyclerView recycleView,
                                   RelativeLayout rlAnswer, TextView tvCommitAnswer, TextView tvQuestionTitle, TextView tvType) {
        this.root = root;
        this.etAnswer = etAnswer;
        this.includeUser = includeUser;
        this.ivCloseDialog = ivCloseDialog;
        this.llUserInfo = llUserInfo;
        this.recycleView = recycleView;
        this.rlAnswer = rlAnswer;
        this.tvCommitAnswer = tvCommitAnswer;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvType = tvType;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
