/*
 * Holds only the root of the pay result layout.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root of activity_pay_result, the WeChat pay callback screen.
 */
public final class ActivityPayResultBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    public ActivityPayResultBinding(android.widget.LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout given to the constructor, and no child views are kept.
        return root;
    }
}
