/*
 * Typed holder for the service notice list: a title bar binding, the RecyclerView of notices and
 * the SmartRefreshLayout that gives the list pull-to-refresh. The constructor keeps each argument
 * as passed and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.include.IncludeTitleBarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_service_notice.
 */
public final class ServiceNoticeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeTitleBarBinding titleBar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ServiceNoticeBinding(ConstraintLayout root, IncludeTitleBarBinding titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
