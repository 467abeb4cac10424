/*
 * Fills each numbered cell of the answer sheet grid. It uses the answer at the same index to mark
 * the cell answered and, when showResult is set, the question's correctType to colour it.
 */
package sheet;

import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QuestionListEntity;
import com.college.examination.phone.student.question.entity.HomeworkAnswerEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * The answer sheet: one numbered cell per question, filled once the question is answered. With
 * showResult the answered cells are green when right and orange when wrong.
 */
public class SheetAdapter extends BaseQuickAdapter<QuestionListEntity.ListDTO, ItemViewHolder> {
    public final List<HomeworkAnswerEntity> answers;
    public final boolean showResult;

    public SheetAdapter(List<QuestionListEntity.ListDTO> questions, List<HomeworkAnswerEntity> answers, boolean showResult) {
        super(R.layout.item_question_card_gridview, questions);
        this.answers = answers;
        this.showResult = showResult;
    }

    @Override
    public void convert(ItemViewHolder holder, QuestionListEntity.ListDTO item) {
        // The number is the item's index in mData plus one, found with indexOf, which returns the
        // first equal entry.
        int position = mData.indexOf(item);
        TextView num = holder.findView(R.id.tv_num);
        num.setText(String.valueOf(position + 1));
        // Answers line up with questions by index; a null or shorter answers list leaves the cell
        // unanswered instead of failing.
        boolean answered = answers != null && position < answers.size() && answers.get(position).isAnswer;
        num.setSelected(answered);
        // correctType 1 paints the cell green and any other non-zero value paints it orange. A
        // value of 0 keeps the default selector, as every unanswered cell does.
        if (showResult && answered && item.getCorrectType() != 0) {
            num.setBackgroundResource(item.getCorrectType() == 1 ? R.drawable.oval_16_solid_green : R.drawable.oval_16_solid_orange);
        } else {
            num.setBackgroundResource(R.drawable.sel_freetopic_card_gridview_bg);
        }
    }
}
