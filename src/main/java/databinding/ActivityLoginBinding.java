/*
 * Holds the login layout's views: the root, the nested IncludeLoginAKeyBinding for the included
 * part and the logo image.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * A nested binding, so the views of the included part are reached through it and not through
     * this class.
     */
    public final IncludeLoginAKeyBinding includeLoginAKey;
    public final ImageView ivLoginLogo;

    public ActivityLoginBinding(RelativeLayout root, IncludeLoginAKeyBinding includeLoginAKey, ImageView ivLoginLogo) {
        this.root = root;
        this.includeLoginAKey = includeLoginAKey;
        this.ivLoginLogo = ivLoginLogo;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root, the view a screen sets as its content.
        return root;
    }
}
