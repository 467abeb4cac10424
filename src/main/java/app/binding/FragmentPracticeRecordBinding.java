/*
 * Holds one records list page: a SmartRefreshLayout root, the list and the refresh layout
 * reference.
 */
package app.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * One kind of answer records (fragment_practice_record): a refreshable list.
 */
public final class FragmentPracticeRecordBinding implements ViewBinding {
    public final SmartRefreshLayout root;
    public final RecyclerView recycleView;
    /**
     * Stored from its own argument, separately from root, though both have the same type.
     */
    public final SmartRefreshLayout refreshLayout;

    public FragmentPracticeRecordBinding(SmartRefreshLayout root, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
