/*
 * Groups a NestedScrollView root with an image view and a text view. There is no inflate or bind,
 * so callers build it directly, and getRoot returns the scroll view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class NestedScrollBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView root;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.TextView textView;

    public NestedScrollBinding(androidx.core.widget.NestedScrollView root,androidx.appcompat.widget.AppCompatImageView imageView,android.widget.TextView textView){this.root=root;this.imageView=imageView;this.textView=textView;}
    @Override public View getRoot(){return root;}
}
