/*
 * Holds two RecyclerView references, root, which getRoot returns, and recyclerView, both passed in
 * by the caller with no lookup or checks.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class TwoRecyclerViewsBinding implements ViewBinding {
    public final androidx.recyclerview.widget.RecyclerView root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TwoRecyclerViewsBinding(androidx.recyclerview.widget.RecyclerView root,androidx.recyclerview.widget.RecyclerView recyclerView){this.root=root;this.recyclerView=recyclerView;}
    @Override public View getRoot(){return root;}
}
