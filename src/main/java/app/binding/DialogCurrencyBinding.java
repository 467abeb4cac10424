/*
 * Holds a generic picker dialog's back icon, title, confirm text and wheel. getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.college.examination.phone.wheelview.WheelView;

/**
 * Views of service_currency_dialog.
 */
public final class DialogCurrencyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvCommit;
    public final AppCompatTextView tvTitle;
    /**
     * The wheel from the app's wheelview package. Items and the current selection are read through
     * it by the caller.
     */
    public final WheelView wheelView;

    /**
     * tvCommit comes before tvTitle. Both are AppCompatTextViews, so a swap would not be caught.
     */
    public DialogCurrencyBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatTextView tvCommit, AppCompatTextView tvTitle, WheelView wheelView) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
