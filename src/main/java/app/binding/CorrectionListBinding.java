/*
 * Wraps one refreshable list page. The layout's root is itself the SmartRefreshLayout, so root and
 * refreshLayout point to the same object. The static inflate loads the layout and finds the list
 * by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.college.examination.flat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.ViewFinder;

/**
 * fragment_teacher_question: one refreshable list (a tab of questions or of essays).
 */
public final class CorrectionListBinding implements ViewBinding {
    public final SmartRefreshLayout root;
    /**
     * Another name for root. Code using either field affects the same view.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public CorrectionListBinding(SmartRefreshLayout root, RecyclerView recyclerView) {
        this.root = root;
        // Set from root rather than from a separate argument, which keeps the two fields
        // identical.
        this.refreshLayout = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates without a parent or attachment. The caller must place getRoot in a container.
     */
    public static CorrectionListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_teacher_question, null, false);
        // The cast requires the layout's top element to be a SmartRefreshLayout, or it throws
        // ClassCastException. The list is found under R.id.recycleView.
        return new CorrectionListBinding((SmartRefreshLayout) view, ViewFinder.findChildViewById(view, R.id.recycleView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
