/*
 * Binding that holds the views of the question detail block, already found by the caller, with the
 * LinearLayout as its root. It does no lookups itself, so every view must be passed in.
 * rlTeacherInfo and rlAnswer group the teacher's photo and name and the answer's time and text.
 * The two RecyclerViews hold the question's pictures and the answer's pictures.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * layout_question_detail (included in activity_question_detail): the question, its pictures, and
 * the teacher's answer with its pictures.
 */
public final class IncludeQuestionDetailBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Pictures attached to the teacher's answer, separate from ivRecycleView.
     */
    public final RecyclerView answerRecycleView;
    /**
     * Pictures attached to the question itself.
     */
    public final RecyclerView ivRecycleView;
    public final ImageView ivTeacherPhoto;
    public final RelativeLayout rlAnswer;
    public final RelativeLayout rlTeacherInfo;
    public final TextView tvAnswerContent;
    public final TextView tvAnswerTime;
    public final TextView tvQuestionTitle;
    public final TextView tvTeacherName;

    /**
     * Stores each argument as given, with no null checks, so a view missing from the layout only
     * shows up when it is used.
     */
    public IncludeQuestionDetailBinding(LinearLayout root, RecyclerView answerRecycleView, RecyclerView ivRecycleView,
                                        ImageView ivTeacherPhoto, RelativeLayout rlAnswer, RelativeLayout rlTeacherInfo,
                                        TextView tvAnswerContent, TextView tvAnswerTime, TextView tvQuestionTitle, TextView tvTeacherName) {
        this.root = root;
        this.answerRecycleView = answerRecycleView;
        this.ivRecycleView = ivRecycleView;
        this.ivTeacherPhoto = ivTeacherPhoto;
        this.rlAnswer = rlAnswer;
        this.rlTeacherInfo = rlTeacherInfo;
        this.tvAnswerContent = tvAnswerContent;
        this.tvAnswerTime = tvAnswerTime;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
