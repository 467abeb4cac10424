/*
 * Typed holder for the share sheet's views: the close icon and the two rows a caller listens on to
 * pick where to share. The constructor keeps each view as given, and getRoot returns the sheet's
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The share sheet (layout_share): WeChat chat or Moments.
 */
public final class LayoutShareBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView ivClose;
    public final LinearLayout llWxSession;
    public final LinearLayout llWxTimeline;

    public LayoutShareBinding(RelativeLayout root, AppCompatImageView ivClose, LinearLayout llWxSession, LinearLayout llWxTimeline, TextView tvTitle) {
        this.root = root;
        this.ivClose = ivClose;
        this.llWxSession = llWxSession;
        this.llWxTimeline = llWxTimeline;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
