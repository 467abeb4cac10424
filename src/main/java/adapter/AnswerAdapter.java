/*
 * Turns each ResultEntity.ListDTO into one grid cell. The constructor fixes the cell layout and
 * hands the list to BaseQuickAdapter, which calls convert once per visible cell with the item at
 * that place in mData.
 */
package adapter;

import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ResultEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * The report's answer grid: one numbered cell per question, green when right (correctType 1),
 * orange when wrong (2) and grey when unanswered (0).
 */
public class AnswerAdapter extends BaseQuickAdapter<ResultEntity.ListDTO, ItemViewHolder> {

    public AnswerAdapter(List<ResultEntity.ListDTO> data) {
        super(R.layout.item_question_result_gridview, data);
    }

    @Override
    public void convert(ItemViewHolder holder, ResultEntity.ListDTO item) {
        TextView num = holder.findView(R.id.tv_num);
        // The number is the item's place in mData plus one, found by indexOf, which matches by
        // equals and returns the first hit: the fourth item shows 4.
        num.setText(String.valueOf(mData.indexOf(item) + 1));
        if (item.getCorrectType() == 1) {
            num.setBackgroundResource(R.drawable.oval_16_solid_green);
        } else if (item.getCorrectType() == 2) {
            num.setBackgroundResource(R.drawable.oval_16_solid_orange);
        } else {
            num.setBackgroundResource(R.drawable.oval_16_solid_gray);
        }
    }
}
