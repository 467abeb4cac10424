/*
 * Typed holder for the settings screen: the title bar binding and two RecyclerViews stored under
 * role names. getRoot returns the ScrollView root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_setting: the title bar, the settings rows (recycleView_top) and the feedback
 * rows (recycleView_middle).
 */
public final class SettingBinding implements ViewBinding {
    public final android.widget.ScrollView root;
    public final IncludeCourseTitleBinding titleBar;
    public final androidx.recyclerview.widget.RecyclerView menuRecycler;
    public final androidx.recyclerview.widget.RecyclerView feedbackRecycler;

    public SettingBinding(android.widget.ScrollView root, androidx.constraintlayout.widget.ConstraintLayout clMiddle, androidx.constraintlayout.widget.ConstraintLayout clTop, IncludeCourseTitleBinding titleBar, androidx.recyclerview.widget.RecyclerView recycleViewMiddle, androidx.recyclerview.widget.RecyclerView recycleViewTop) {
        this.root = root;
        this.titleBar = titleBar;
        // The top list, passed last, becomes the menu; the middle list, passed before it, becomes
        // feedback. Swapping the two arguments at a call site would put each adapter in the other
        // list.
        this.menuRecycler = recycleViewTop;
        this.feedbackRecycler = recycleViewMiddle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
