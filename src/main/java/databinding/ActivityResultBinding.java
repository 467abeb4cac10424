/*
 * Holds the views the score report screen writes into: the header as a nested binding, a scroll
 * container, two recycler views, the score arc and the text and image views for the user, times
 * and counts. getRoot returns the LinearLayout root, which the screen sets as its content.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.college.examination.phone.student.defined.SemicircleView;

import app.binding.IncludeCourseTitleBinding;

/**
 * The score report (activity_result): the user, the score arc, the counts, the per-category
 * figures, the answer grid and the explanation buttons.
 */
public final class ActivityResultBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * An IncludeCourseTitleBinding, so the header's views are reached through it and not through
     * this class.
     */
    public final IncludeCourseTitleBinding includeResultHead;
    public final NestedScrollView nestScrollView;
    /**
     * recycleView and topicRecycleView are separate lists, and each needs its own adapter and
     * layout manager before it shows anything.
     */
    public final RecyclerView recycleView;
    public final RelativeLayout rlParse;
    /**
     * Typed as SemicircleView, so that class's own methods can be called without a cast.
     */
    public final SemicircleView semicircleView;
    public final RecyclerView topicRecycleView;
    public final TextView tvAllParsing;
    public final TextView tvCommitTime;
    public final TextView tvError;
    public final TextView tvErrorTopicParsing;
    public final TextView tvExamType;
    public final TextView tvNick;
    /**
     * tvPhoto is an ImageView despite its prefix, so it takes an image, not text.
     */
    public final ImageView tvPhoto;
    public final TextView tvRight;
    /**
     * These TextViews take text only; an int passed to setText is read as a string resource id, so
     * counts and times must be turned into strings first.
     */
    public final TextView tvTotalNum;
    public final TextView tvTotalTime;

    /**
     * No view is checked for null here, so a missing view would surface only when the screen uses
     * that field.
     */
    public ActivityResultBinding(LinearLayout root, IncludeCourseTitleBinding includeResultHead, ImageView ivBg,
                                 ImageView ivResultCode, LinearLayout llAnswerInfo, NestedScrollView nestScrollView,
                                 RecyclerView recycleView, RelativeLayout rlChengJi, RelativeLayout rlExamResult,
                                 RelativeLayout rlParse, LinearLayout rootLayout, RelativeLayout rlResultCode,
                                 RelativeLayout rlSheetIcon, SemicircleView semicircleView, RecyclerView topicRecycleView,
                                 TextView tvAllParsing, TextView tvAnswerError, TextView tvAnswerRight, TextView tvAppName,
                                 TextView tvCommitTime, TextView tvError, TextView tvErrorTopicParsing,
                                 TextView tvExamCondition, TextView tvExamType, TextView tvNick, TextView tvNoAnswer,
                                 ImageView tvPhoto, TextView tvRight, TextView tvSheetPrompt, TextView tvTotalNum,
                                 TextView tvTotalTime, View view) {
        this.root = root;
        this.includeResultHead = includeResultHead;
        this.nestScrollView = nestScrollView;
        this.recycleView = recycleView;
        this.rlParse = rlParse;
        this.semicircleView = semicircleView;
        this.topicRecycleView = topicRecycleView;
        this.tvAllParsing = tvAllParsing;
        this.tvCommitTime = tvCommitTime;
        this.tvError = tvError;
        this.tvErrorTopicParsing = tvErrorTopicParsing;
        this.tvExamType = tvExamType;
        this.tvNick = tvNick;
        this.tvPhoto = tvPhoto;
        this.tvRight = tvRight;
        this.tvTotalNum = tvTotalNum;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
