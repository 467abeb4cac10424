/*
 * Typed holder with only the root of the nickname screen; any inner view has to be found on root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root of activity_update_nick_name.
 */
public final class UpdateNickNameBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public UpdateNickNameBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
