/*
 * Keeps the layout's ScrollView root, which getRoot hands out, and the binding of its included
 * title bar. Both are final.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_cancellation; the callers use the title bar.
 */
public final class ActivityCancellationBinding implements ViewBinding {
    public final android.widget.ScrollView root;
    public final IncludeCourseTitleBinding includeTitle;

    /**
     * The views are given in a fixed order, root first; only the root and the title bar binding
     * are kept as fields.
     */
    public ActivityCancellationBinding(android.widget.ScrollView root, IncludeCourseTitleBinding includeTitle, androidx.appcompat.widget.AppCompatImageView ivIcon, View lineView, androidx.appcompat.widget.AppCompatTextView tvAccount, androidx.appcompat.widget.AppCompatTextView tvAccountContent, androidx.appcompat.widget.AppCompatTextView tvGive, androidx.appcompat.widget.AppCompatTextView tvGiveContent, androidx.appcompat.widget.AppCompatTextView tvTitle, View viewStateOne, View viewStateTwo) {
        this.root = root;
        this.includeTitle = includeTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
