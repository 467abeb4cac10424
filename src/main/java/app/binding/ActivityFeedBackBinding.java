/*
 * Holds fixed references to the feedback screen's views so callers can use them without looking
 * them up again. Every field is set once in the constructor and never changes, and getRoot returns
 * the ScrollView that wraps the whole form.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_feed_back: title bar, the three inputs and the image list.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    public final android.widget.ScrollView root;
    public final IncludeCourseTitleBinding titleBinding;
    public final androidx.appcompat.widget.AppCompatEditText inputName;
    public final androidx.appcompat.widget.AppCompatEditText inputOpinion;
    public final androidx.appcompat.widget.AppCompatEditText inputPhone;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments are matched by position, and several share a type: three edit texts, and four text
     * views at the end. A swapped pair would still compile. Only the root, the title bar binding,
     * the three inputs and the list are stored.
     */
    public ActivityFeedBackBinding(android.widget.ScrollView root, IncludeCourseTitleBinding titleBinding, androidx.appcompat.widget.AppCompatEditText inputName, androidx.appcompat.widget.AppCompatEditText inputOpinion, androidx.appcompat.widget.AppCompatEditText inputPhone, View lineView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatTextView tvOpinion, androidx.appcompat.widget.AppCompatTextView tvPhone, androidx.appcompat.widget.AppCompatTextView tvUpload) {
        this.root = root;
        this.titleBinding = titleBinding;
        this.inputName = inputName;
        this.inputOpinion = inputOpinion;
        this.inputPhone = inputPhone;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same ScrollView held in root, widened to View to satisfy ViewBinding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
