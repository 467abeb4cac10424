package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

/**
 * The root is a NestedScrollView. References are stored exactly as passed, nulls included.
 */
public final class NestedScrollBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView root;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.TextView textView;

    public NestedScrollBinding(androidx.core.widget.NestedScrollView r,androidx.appcompat.widget.AppCompatImageView iv,android.widget.TextView t){root=r;imageView=iv;textView=t;}
    @Override public View getRoot(){return root;}
}
