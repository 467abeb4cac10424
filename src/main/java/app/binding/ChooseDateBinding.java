/*
 * Holds the date picker dialog's close icon, confirm text and wheel list under a RelativeLayout
 * root. All references are fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.college.examination.phone.student.defined.WheelRecyclerView;

/**
 * Views of dialog_choose_date.
 */
public final class ChooseDateBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView ivCloseDialog;
    public final TextView tvSure;
    /**
     * A custom wheel-style RecyclerView from the app's widget package. It holds the selectable
     * dates the caller puts in.
     */
    public final WheelRecyclerView wheelRecycleView;

    public ChooseDateBinding(RelativeLayout root, ImageView ivCloseDialog, TextView tvSure, WheelRecyclerView wheelRecycleView) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.tvSure = tvSure;
        this.wheelRecycleView = wheelRecycleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
