package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

/**
 * titleBar arrives as a finished IncludeCourseTitleBinding. This class does no lookups of its own
 * and stores what it is given.
 */
public final class RecyclerTitleBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final IncludeCourseTitleBinding titleBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public RecyclerTitleBinding(androidx.constraintlayout.widget.ConstraintLayout r,IncludeCourseTitleBinding t,androidx.recyclerview.widget.RecyclerView rv,androidx.appcompat.widget.AppCompatTextView otherText,androidx.appcompat.widget.AppCompatTextView title,androidx.appcompat.widget.AppCompatTextView extraText){root=r;titleBar=t;recyclerView=rv;tvTitle=title;}
    @Override public View getRoot(){return root;}
}
