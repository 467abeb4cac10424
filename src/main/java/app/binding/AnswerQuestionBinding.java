/*
 * Unlike most bindings here, this one can build itself. inflate loads fragment_answer_question,
 * looks up each child by id and passes them to the constructor. Callers then drive the tabs
 * through tabLayout and the pages through viewPager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import app.util.ViewFinder;

/**
 * fragment_answer_question: a title bar with a search box, status tabs and their pages (the
 * teacher's 答疑 and 批改 tabs).
 */
public final class AnswerQuestionBinding implements ViewBinding {
    public final LinearLayout root;
    public final IncludeCourseTitleBinding titleBar;
    public final SlidingTabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    public AnswerQuestionBinding(LinearLayout root, IncludeCourseTitleBinding titleBar, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
        this.root = root;
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Builds the whole binding from one inflater. The result is not attached to any parent, so the
     * caller must add getRoot to a container or return it from a fragment.
     */
    public static AnswerQuestionBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not resolved against a container,
        // and nothing is attached here.
        View view = inflater.inflate(R.layout.fragment_answer_question, null, false);
        // The cast assumes the layout's root element is a LinearLayout. Any other root type fails
        // at run time with ClassCastException. The title bar is bound through
        // IncludeCourseTitleBinding.bind on the view found under il_title.
        return new AnswerQuestionBinding((LinearLayout) view,
                IncludeCourseTitleBinding.bind(ViewFinder.findChildViewById(view, R.id.il_title)),
                ViewFinder.findChildViewById(view, R.id.tabLayout),
                ViewFinder.findChildViewById(view, R.id.viewPager));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
