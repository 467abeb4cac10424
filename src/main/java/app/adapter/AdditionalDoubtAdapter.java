/*
 * convert lets ChaseQuestionAdapter fill the row first and only then hides tv_chase, so the hiding
 * always wins over whatever the parent sets on that view.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;

import java.util.List;

import app.adapter2.ItemViewHolder;

/**
 * The follow-ups of a question on its detail screen: the rows of ChaseQuestionAdapter without
 * their 追问 button (the screen has its own).
 */
public class AdditionalDoubtAdapter extends ChaseQuestionAdapter {

    public AdditionalDoubtAdapter(Context context, List<ServiceQuestionEntity.ListDTO> questions) {
        super(questions);
        // Set here because the parent constructor takes only the list; otherwise mContext would
        // stay unset until the first row is created.
        this.mContext = context;
    }

    @Override
    public void convert(ItemViewHolder holder, ServiceQuestionEntity.ListDTO item) {
        super.convert(holder, item);
        holder.findView(R.id.tv_chase).setVisibility(View.GONE);
    }
}
