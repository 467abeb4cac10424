/*
 * Keeps the sheet dialog's close icon, RecyclerView and tvTheirPapers view in final fields;
 * getRoot returns the RelativeLayout root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The answer sheet dialog (dialog_sheet): the cells and the hand-in button.
 */
public final class DialogSheetBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivCloseDialog;
    public final RecyclerView recycleView;
    public final TextView tvTheirPapers;

    /**
     * Takes views that were already found, with no lookup or null check; arguments are matched
     * only by position.
     */
    public DialogSheetBinding(RelativeLayout root, ImageView ivCloseDialog, RecyclerView recycleView, TextView tvSheet, TextView tvTheirPapers) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.recycleView = recycleView;
        this.tvTheirPapers = tvTheirPapers;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
