/*
 * Holds the question screen's views. The header comes as its own binding, and the pager shows one
 * page per question.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.college.examination.phone.student.defined.NoScrollViewPager;

/**
 * The question screen (activity_question): header, one page per question, previous/next.
 */
public final class ActivityQuestionBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * A nested binding, so the header's views are reached through it and not through this class.
     */
    public final IncludeQuestionHeadBinding includeQuestionHead;
    public final TextView tvNextTopic;
    public final TextView tvPreTopic;
    /**
     * Typed as NoScrollViewPager, so that class's own methods can be called without a cast.
     */
    public final NoScrollViewPager viewPager;

    public ActivityQuestionBinding(RelativeLayout root, IncludeQuestionHeadBinding includeQuestionHead, RelativeLayout rlBottomBtn, TextView tvNextTopic, TextView tvPreTopic, NoScrollViewPager viewPager) {
        this.root = root;
        this.includeQuestionHead = includeQuestionHead;
        this.tvNextTopic = tvNextTopic;
        this.tvPreTopic = tvPreTopic;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout root, the view the screen sets as its content.
        return root;
    }
}
