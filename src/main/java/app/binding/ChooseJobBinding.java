/*
 * Holds the job picker dialog's views: a close icon, the choice list, and reset and save actions.
 * The references never change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_choose_job.
 */
public final class ChooseJobBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivCloseDialog;
    public final RecyclerView recycleView;
    /**
     * Its position before tvSave in the argument list matters, because both are TextViews and a
     * swap compiles.
     */
    public final TextView tvReset;
    public final TextView tvSave;

    public ChooseJobBinding(RelativeLayout root, ImageView ivCloseDialog, RecyclerView recycleView, TextView tvReset, TextView tvSave) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.recycleView = recycleView;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
