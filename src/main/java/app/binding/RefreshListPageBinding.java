/*
 * Groups a page's ConstraintLayout root, two IncludeTitleBarBinding title bars, a RecyclerView and
 * a SmartRefreshLayout. It is built only through its constructor, which performs no lookups, so
 * each reference is whatever the caller passes in.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import app.include.IncludeTitleBarBinding;

public final class RefreshListPageBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final IncludeTitleBarBinding titleBar;
    /**
     * It is the second title bar, with the same type as titleBar, so callers choose between the
     * two by field name.
     */
    public final IncludeTitleBarBinding secondTitleBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public RefreshListPageBinding(androidx.constraintlayout.widget.ConstraintLayout root,IncludeTitleBarBinding titleBar,IncludeTitleBarBinding secondTitleBar,androidx.recyclerview.widget.RecyclerView recyclerView,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout){this.root=root;this.titleBar=titleBar;this.secondTitleBar=secondTitleBar;this.recyclerView=recyclerView;this.refreshLayout=refreshLayout;}
    @Override public View getRoot(){return root;}
}
