/*
 * Holds the essay answer dialog's text editor, close icon, save action and title under a
 * RelativeLayout root. References are fixed once set.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The essay answer dialog (dialog_essay_write_answer).
 */
public final class DialogEssayBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatEditText etContent;
    public final AppCompatImageView ivCloseDialog;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvTitle;

    /**
     * tvSave and tvTitle share a type and follow each other, so the caller's order decides which
     * one becomes the save action.
     */
    public DialogEssayBinding(RelativeLayout root, AppCompatEditText etContent, AppCompatImageView ivCloseDialog, AppCompatTextView tvSave, AppCompatTextView tvTitle) {
        this.root = root;
        this.etContent = etContent;
        this.ivCloseDialog = ivCloseDialog;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
