/*
 * BaseQuickAdapter builds each row from item_answer_record, and convert fills it from one
 * AnswerRecordEntity.ListDTO.
 */
package app.adapter;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.AnswerRecordEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * One row per answer record: its title, its question count, when it was made and whether it was
 * handed in (status 1).
 */
public class PracticeRecordAdapter extends BaseQuickAdapter<AnswerRecordEntity.ListDTO, ItemViewHolder> {

    public PracticeRecordAdapter(List<AnswerRecordEntity.ListDTO> data) {
        super(R.layout.item_answer_record, data);
    }

    @Override
    public void convert(ItemViewHolder holder, AnswerRecordEntity.ListDTO item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The count sits between 共 and 题, so 20 questions read 共20题.
        holder.setText(R.id.tv_total_topic, "共" + item.getQuestionNum() + "题");
        holder.setText(R.id.tv_time, item.getCreateTime());
        // Only status 1 counts as handed in; any other value shows 未交卷.
        holder.setText(R.id.tv_type, item.getStatus() == 1 ? "已交卷" : "未交卷");
    }
}
