/*
 * Holds views that were found elsewhere and passed in; it does no lookup of its own, so each
 * argument must be the matching view of the layout. getRoot hands out the LinearLayout root, to be
 * set as the screen's content.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * activity_arguement: an essay's title, its student, text and pictures, and the grade button.
 */
public final class ActivityArguementBinding implements ViewBinding {
    public final LinearLayout root;
    public final IncludeCourseTitleBinding ilTitle;
    /**
     * The included error-topic layout, reached through its own IncludeErrorTopicBinding.
     */
    public final IncludeErrorTopicBinding includeQuestionLayout;
    public final RecyclerView recycleView;
    public final TextView tvContent;
    public final TextView tvCorrect;
    public final TextView tvQuestionTitle;

    /**
     * Arguments are only assigned. The fields are final and public, so they stay fixed for the
     * binding's life.
     */
    public ActivityArguementBinding(LinearLayout root, IncludeCourseTitleBinding ilTitle, IncludeErrorTopicBinding includeQuestionLayout,
                                    RecyclerView recycleView, TextView tvContent, TextView tvCorrect, TextView tvQuestionTitle) {
        this.root = root;
        this.ilTitle = ilTitle;
        this.includeQuestionLayout = includeQuestionLayout;
        this.recycleView = recycleView;
        this.tvContent = tvContent;
        this.tvCorrect = tvCorrect;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
