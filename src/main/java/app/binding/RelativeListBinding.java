/*
 * Holds a RelativeLayout root, a nested IncludeErrorTopicBinding header and a RecyclerView, all
 * supplied by the caller, and getRoot returns the RelativeLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class RelativeListBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    /**
     * The header is a nested binding, so its views are reached through this field rather than
     * directly.
     */
    public final IncludeErrorTopicBinding includeHeader;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RelativeListBinding(android.widget.RelativeLayout root,IncludeErrorTopicBinding includeHeader,androidx.recyclerview.widget.RecyclerView recyclerView){this.root=root;this.includeHeader=includeHeader;this.recyclerView=recyclerView;}
    @Override public View getRoot(){return root;}
}
