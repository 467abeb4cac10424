/*
 * Ties together the question detail screen: a shared title bar binding, a nested binding for the
 * question and its answer, the list of follow-ups and a bottom bar of action texts. The nested
 * bindings are separate objects, so their views are reached in two steps, such as
 * includeQuestionDetail's own fields.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.layout.IncludeQuestionDetailBinding;

/**
 * activity_question_detail: the question with its answer, the follow-ups, and the bottom bar
 * (回答 / 追问 / 已解决).
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView chaseRecycleView;
    public final IncludeCourseTitleBinding includeHead;
    /**
     * Comes from the app.layout package, not app.binding, unlike the other nested bindings in this
     * document.
     */
    public final IncludeQuestionDetailBinding includeQuestionDetail;
    /**
     * The bottom bar container. Hiding it hides all four action texts together.
     */
    public final RelativeLayout rlBtn;
    public final TextView tvAlreadyAnswer;
    public final TextView tvAnswer;
    public final TextView tvChase;
    public final TextView tvSolve;

    /**
     * The four trailing TextViews are positional, and swapping two would bind a button label to
     * the wrong handler without any compile error.
     */
    public ActivityQuestionDetailBinding(RelativeLayout root, RecyclerView chaseRecycleView, IncludeCourseTitleBinding includeHead,
                                         IncludeQuestionDetailBinding includeQuestionDetail, RelativeLayout rlBtn,
                                         TextView tvAlreadyAnswer, TextView tvAnswer, TextView tvChase, TextView tvSolve) {
        this.root = root;
        this.chaseRecycleView = chaseRecycleView;
        this.includeHead = includeHead;
        this.includeQuestionDetail = includeQuestionDetail;
        this.rlBtn = rlBtn;
        this.tvAlreadyAnswer = tvAlreadyAnswer;
        this.tvAnswer = tvAnswer;
        this.tvChase = tvChase;
        this.tvSolve = tvSolve;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
