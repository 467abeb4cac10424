/*
 * Holds a single ConstraintLayout so it can be passed wherever a ViewBinding is expected.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

/**
 * Wraps only a ConstraintLayout root, which getRoot returns.
 */
public final class ConstraintRootBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Stores root unchanged, so a null argument is kept and later returned by getRoot.
     */
    public ConstraintRootBinding(androidx.constraintlayout.widget.ConstraintLayout root){this.root=root;}
    @Override public View getRoot(){return root;}
}
