/*
 * Holds the submit confirmation dialog's close icon and its cancel and commit actions. The prompt
 * text is passed in but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * The answer submit dialog (dialog_commit).
 */
public final class CommitBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivCloseDialog;
    public final TextView tvCancle;
    public final TextView tvCommit;

    /**
     * The three trailing TextViews are positional, so a reordered call would wire cancel and
     * commit to each other's views.
     */
    public CommitBinding(RelativeLayout root, ImageView ivCloseDialog, TextView tvCancle, TextView tvCommit, TextView tvPromptContent) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.tvCancle = tvCancle;
        this.tvCommit = tvCommit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
