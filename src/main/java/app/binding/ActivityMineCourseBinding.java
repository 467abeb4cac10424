/*
 * Bundles the views of the course list screen. Callers page the list through refreshLayout and
 * fill recyclerView. The stored references are final and set only by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_mine_course: title bar, course list and its refresh layout.
 */
public final class ActivityMineCourseBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final IncludeCourseTitleBinding titleBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Refresh and load-more callbacks for the course list are attached to this layout, not to
     * recyclerView.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public ActivityMineCourseBinding(androidx.constraintlayout.widget.ConstraintLayout root, IncludeCourseTitleBinding titleBinding, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the ConstraintLayout held in root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
