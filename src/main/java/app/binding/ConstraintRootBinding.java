package app.binding;

import android.view.View;

/**
 * Wraps only a ConstraintLayout root, which b returns.
 */
public final class ConstraintRootBinding implements e1.a_2 {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ConstraintRootBinding(androidx.constraintlayout.widget.ConstraintLayout r){root=r;}
    @Override public View b(){return root;}
}
