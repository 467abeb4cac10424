/*
 * Holds only the detail screen's root and its title bar binding. getRoot returns the
 * RelativeLayout, and title views are reached through ilTitle.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * activity_message_detail: a title bar only.
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final IncludeCourseTitleBinding ilTitle;

    public ActivityMessageDetailBinding(RelativeLayout root, IncludeCourseTitleBinding ilTitle) {
        this.root = root;
        this.ilTitle = ilTitle;
    }

    /**
     * Returns root unchanged.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
