/*
 * Holds the course grid page. root and refreshLayout are both SmartRefreshLayouts given as
 * separate arguments, and the area label shows above the list.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_course_type: the refreshable course grid and the area label.
 */
public final class FragmentCourseTypeBinding implements ViewBinding {
    /**
     * Typed the same as refreshLayout, but stored from its own argument, so the two may be
     * different views or the same one depending on the caller.
     */
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView tvChooseAddress;

    /**
     * Its two SmartRefreshLayout arguments come first and third. Passing them in swapped order
     * compiles and changes which view getRoot returns.
     */
    public FragmentCourseTypeBinding(com.scwang.smart.refresh.layout.SmartRefreshLayout root, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvChooseAddress) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvChooseAddress = tvChooseAddress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
