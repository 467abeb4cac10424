/*
 * Holds the write-answer dialog's views as final fields assigned once in the constructor. getRoot
 * returns the outer ConstraintLayout, while clInput is a second, separate ConstraintLayout field.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_write_answer.
 */
public final class DialogWriteAnswerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clInput;
    /**
     * etContent and etTitleContent are two distinct edit fields, so reading one does not see text
     * typed into the other.
     */
    public final AppCompatEditText etContent;
    public final AppCompatEditText etTitleContent;
    public final AppCompatImageView ivCloseDialog;
    public final RecyclerView recycleView;
    public final AppCompatTextView tvSave;
    public final AppCompatTextView tvSelectOne;
    public final AppCompatTextView tvSelectTwo;
    public final AppCompatTextView tvTitle;

    /**
     * The four AppCompatTextView and two AppCompatEditText parameters share types, so swapping any
     * two still compiles and binds the wrong view. Keep the order tvSave, tvSelectOne,
     * tvSelectTwo, tvTitle, and etContent before etTitleContent.
     */
    public DialogWriteAnswerBinding(ConstraintLayout root, ConstraintLayout clInput, AppCompatEditText etContent, AppCompatEditText etTitleContent, AppCompatImageView ivCloseDialog, RecyclerView recycleView, AppCompatTextView tvSave, AppCompatTextView tvSelectOne, AppCompatTextView tvSelectTwo, AppCompatTextView tvTitle) {
        this.root = root;
        this.clInput = clInput;
        this.etContent = etContent;
        this.etTitleContent = etTitleContent;
        this.ivCloseDialog = ivCloseDialog;
        this.recycleView = recycleView;
        this.tvSave = tvSave;
        this.tvSelectOne = tvSelectOne;
        this.tvSelectTwo = tvSelectTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
