/*
 * Gives the notice screen direct access to its header views, its body text, an attachment-style
 * list and the scroll container that holds them. All eleven references are stored as given and
 * never reassigned, and getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_notice.
 */
public final class ActivityNoticeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clDownload;
    public final ConstraintLayout clTop;
    public final IncludeCourseTitleBinding titleBinding;
    public final AppCompatImageView ivTopping;
    public final RecyclerView recyclerView;
    /**
     * The scrolling container for the notice. Code that scrolls programmatically must target this
     * view, not root.
     */
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvNoticeTitle;
    public final AppCompatTextView tvSource;
    public final View viewLine;

    /**
     * Eleven positional arguments, three of which are ConstraintLayouts and three
     * AppCompatTextViews. A mix-up between same-typed arguments compiles silently and binds the
     * wrong view to a field. The order must follow this parameter list.
     */
    public ActivityNoticeBinding(ConstraintLayout root, ConstraintLayout clDownload, ConstraintLayout clTop, IncludeCourseTitleBinding titleBinding, AppCompatImageView ivTopping, RecyclerView recyclerView, NestedScrollView scrollView, AppCompatTextView tvContent, AppCompatTextView tvNoticeTitle, AppCompatTextView tvSource, View viewLine) {
        this.root = root;
        this.clDownload = clDownload;
        this.clTop = clTop;
        this.titleBinding = titleBinding;
        this.ivTopping = ivTopping;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvSource = tvSource;
        this.viewLine = viewLine;
    }

    /**
     * Returns the outer ConstraintLayout stored as root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
