/*
 * Holds the views of a screen made of a title bar, a refreshable area and a RecyclerView list, so
 * code can use them as fields. The constructor only stores the views it is given, and getRoot
 * returns the ConstraintLayout that the screen attaches as its content.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.IncludeCourseTitleBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_screening.
 */
public final class ActivityScreeningBinding implements ViewBinding {
    /**
     * getRoot returns this outermost view, so it must be the view the screen attaches.
     */
    public final ConstraintLayout root;
    public final IncludeCourseTitleBinding ilTitle;
    public final RecyclerView recycleView;
    public final SmartRefreshLayout smartRefreshLayout;

    public ActivityScreeningBinding(ConstraintLayout root, IncludeCourseTitleBinding ilTitle, RecyclerView recycleView, SmartRefreshLayout smartRefreshLayout) {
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
