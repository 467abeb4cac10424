/*
 * Collects the message center's views into one holder whose references never change. A caller
 * builds it once from the inflated layout, then reaches the title bar, the list and its refresh
 * wrapper through the fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * activity_message_center: a title bar and the refreshable message list.
 */
public final class ActivityMessageCenterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeCourseTitleBinding ilTitle;
    public final RecyclerView recycleView;
    /**
     * The pull-to-refresh and load-more gestures for the message list are handled by this
     * container, not by recycleView itself.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Both non-root views are plain fields, so the argument order here decides which field gets
     * which view.
     */
    public ActivityMessageCenterBinding(ConstraintLayout root, IncludeCourseTitleBinding ilTitle, RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout) {
        this.root = root;
        this.ilTitle = ilTitle;
        this.recycleView = recycleView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
