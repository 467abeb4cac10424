/*
 * Binds each follow-up question of a parent question into a row: the title with a leading icon,
 * the answer text or a no-answer placeholder, and the ask time. The question's status then picks
 * which of the waiting label, the tv_style label and the follow-up button show. Rows other than
 * the last hide all three, so only the last follow-up can offer another follow-up. Clicks on
 * tv_chase go to the child-click listener that QuestionAdapter sets.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import androidx.core.graphics.drawable.DrawableCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;

import java.util.List;

public class ChaseQuestionAdapter extends BaseQuickAdapter<ServiceQuestionEntity.ListDTO, ItemViewHolder> {

    /**
     * The same list object handed to the superclass; convert reads its size to find the last row.
     */
    public List<ServiceQuestionEntity.ListDTO> questions;

    public ChaseQuestionAdapter(List<ServiceQuestionEntity.ListDTO> questions) {
        super(R.layout.adapter_chase_question_layout, questions);
        this.questions = questions;
    }

    @Override
    public void convert(ItemViewHolder holder, ServiceQuestionEntity.ListDTO item) {
        TextView textView = holder.findView(R.id.tv_ask_content);
        textView.setText(item.getTitle());
        if (item.getAnswer() != null)
            holder.setText(R.id.tv_answer, "答：" + item.getAnswer().getContent());
        else {
            holder.setText(R.id.tv_answer, "答：暂无回答");
        }
        holder.setText(R.id.tv_time, "提问时间：" + item.getCreatedAt());
        Drawable icon = mContext.getDrawable(R.mipmap.chase);
        Drawable wrappedIcon = DrawableCompat.wrap(icon);
        // setCompoundDrawables draws with the bounds already on the drawable, so bounds are set to
        // the intrinsic size first; without them the icon would draw at zero size.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        wrappedIcon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        textView.setCompoundDrawables(wrappedIcon, null, null, null);
        //根据问题的状态设置“待回答”和"追问“的可见性
        switch (item.getStatus()) {
            case 1:
                CommonUtils.setTwoViewsVisibility(holder, R.id.tv_wait_answer, View.VISIBLE, R.id.tv_style, View.INVISIBLE);
                holder.findView(R.id.tv_chase).setVisibility(View.INVISIBLE);
                break;
            case 2:
                CommonUtils.setTwoViewsVisibility(holder, R.id.tv_wait_answer, View.INVISIBLE, R.id.tv_style, View.INVISIBLE);
                holder.findView(R.id.tv_chase).setVisibility(View.VISIBLE);
                break;
            case 4:
                CommonUtils.setTwoViewsVisibility(holder, R.id.tv_wait_answer, View.INVISIBLE, R.id.tv_style, View.VISIBLE);
                holder.findView(R.id.tv_chase).setVisibility(View.INVISIBLE);
                break;
        }
        holder.addOnClickListener(R.id.tv_chase);

        // With 3 follow-ups, rows 0 and 1 hide all three views; row 2 keeps what its status chose.
        if (holder.getLayoutPosition() != questions.size() - 1) {
            CommonUtils.setTwoViewsVisibility(holder, R.id.tv_wait_answer, View.INVISIBLE, R.id.tv_style, View.INVISIBLE);
            holder.findView(R.id.tv_chase).setVisibility(View.INVISIBLE);
        }

    }
}
