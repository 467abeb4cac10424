/*
 * ViewPager calls instantiateItem for each page it keeps near the current one, and destroyItem
 * when a page leaves that window. Each call inflates a fresh question widget, binds it to its
 * question and registers it in pageViews. The flags given to the constructor are final, so they
 * hold for the adapter's whole life.
 */
package adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.question.activity.QuestionActivity;
import com.college.examination.phone.student.question.defined.BaseHomeworkQuestionWidget;

import java.util.List;

/**
 * One page per question, built by its questionType: 1 single choice, 2 multiple choice, 3 essay.
 * The screen's type is the widgets' display mode. pageViews holds the pages built, by position.
 */
public class QuestionPagerAdapter extends PagerAdapter {
    public final QuestionActivity activity;
    public final List<QuestionListEntity.ListDTO> questions;
    public final int type;
    public final boolean isRecord;
    public final boolean isError;
    public final boolean isShowErrorParse;
    public final boolean isShowAllParse;
    /**
     * Holds only pages that are attached: instantiateItem puts each page under its position and
     * destroyItem takes it out again, so a missing key means that page is not built.
     */
    public final SparseArray<View> pageViews = new SparseArray<>();

    public QuestionPagerAdapter(QuestionActivity activity, List<QuestionListEntity.ListDTO> questions, int type,
                                boolean isRecord, boolean isError, boolean isShowErrorParse, boolean isShowAllParse) {
        this.activity = activity;
        this.questions = questions;
        this.type = type;
        this.isRecord = isRecord;
        this.isError = isError;
        this.isShowErrorParse = isShowErrorParse;
        this.isShowAllParse = isShowAllParse;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages rather than throwing.
        return questions == null ? 0 : questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key object, so identity is the
        // match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        QuestionListEntity.ListDTO question = questions.get(position);
        int layout;
        // Any type other than 2 or 3, type 1 included, gets the single-choice layout.
        if (question.getQuestionType() == 2) {
            layout = R.layout.item_pager_homework_question_choice;
        } else if (question.getQuestionType() == 3) {
            layout = R.layout.item_pager_homework_question_essay;
        } else {
            layout = R.layout.item_pager_homework_question_singlechoice;
        }
        // Each of the three layouts must have a BaseHomeworkQuestionWidget as its root, or this
        // cast throws ClassCastException. Passing container with attach false gives the widget the
        // container's layout params without adding it, so it is bound before addView.
        BaseHomeworkQuestionWidget widget = (BaseHomeworkQuestionWidget) LayoutInflater.from(activity)
                .inflate(layout, container, false);
        // The error review shows the analysis of the wrong answers, the full review (and a
        // question opened from the report) that of every answered question.
        widget.bindQuestion(question, position + 1, position, type, false, false,
                isShowErrorParse, isShowAllParse || isRecord);
        container.addView(widget);
        pageViews.put(position, widget);
        return widget;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        pageViews.remove(position);
    }
}
