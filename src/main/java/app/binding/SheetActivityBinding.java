/*
 * Typed holder for the answer sheet: the close icon, the sheet's RecyclerView, the submit row and
 * three LinearLayout sections. The constructor keeps these as passed, and getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The answer sheet screen (activity_sheet).
 */
public final class SheetActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgCardClose;
    public final LinearLayout ll1;
    public final LinearLayout ll2;
    public final LinearLayout llTest;
    public final RecyclerView recycleView;
    public final RelativeLayout rlCardSubmit;

    /**
     * Arguments are stored unchecked, so a null view surfaces only when its field is used.
     */
    public SheetActivityBinding(LinearLayout root, ImageView imgCardClose, LinearLayout ll1, LinearLayout ll2, LinearLayout llTest, RecyclerView recycleView, RelativeLayout rlCardSubmit, TextView tvCardSubmit) {
        this.root = root;
        this.imgCardClose = imgCardClose;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llTest = llTest;
        this.recycleView = recycleView;
        this.rlCardSubmit = rlCardSubmit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
