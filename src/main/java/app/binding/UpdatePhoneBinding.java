/*
 * Typed holder with only the root of the phone screen; any inner view has to be found on root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root of activity_update_phone.
 */
public final class UpdatePhoneBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public UpdatePhoneBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
