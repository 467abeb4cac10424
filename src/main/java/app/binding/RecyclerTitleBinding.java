/*
 * Pairs a ConstraintLayout root with a nested IncludeCourseTitleBinding, a RecyclerView and a
 * title text view. Every reference is supplied through the constructor, with no lookup or checks.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

public final class RecyclerTitleBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final IncludeCourseTitleBinding titleBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * tvTitle is this layout's own title text, separate from titleBar.tvTitle inside the nested
     * binding.
     */
    public RecyclerTitleBinding(androidx.constraintlayout.widget.ConstraintLayout root,IncludeCourseTitleBinding titleBar,androidx.recyclerview.widget.RecyclerView recyclerView,androidx.appcompat.widget.AppCompatTextView otherText,androidx.appcompat.widget.AppCompatTextView tvTitle,androidx.appcompat.widget.AppCompatTextView extraText){this.root=root;this.titleBar=titleBar;this.recyclerView=recyclerView;this.tvTitle=tvTitle;}
    @Override public View getRoot(){return root;}
}
