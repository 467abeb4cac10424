/*
 * Exposes a layout whose only view is a RecyclerView through two fields. root is what getRoot
 * returns for attaching, and recyclerView is where adapters are set. The constructor just stores
 * both.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * fragment_teacher_introduce: its root is the teacher list itself.
 */
public final class TeacherIntroduceBinding implements ViewBinding {
    public final androidx.recyclerview.widget.RecyclerView root;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TeacherIntroduceBinding(androidx.recyclerview.widget.RecyclerView root, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
