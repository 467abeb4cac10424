/*
 * Binds each question the user asked into a row with title and icon, the answer or a placeholder,
 * the ask time, and a status-driven waiting label, tv_style label and follow-up button. When a
 * question has follow-ups, the row shows them in a nested ChaseQuestionAdapter list and hides its
 * own three indicators. Clicks in that nested list go through QuestionItemClickListener, which
 * reaches the page through the itemChildClickListener this adapter stores.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import androidx.core.graphics.drawable.DrawableCompat;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<ServiceQuestionEntity.ListDTO, ItemViewHolder> {

    /**
     * Read by QuestionItemClickListener, which casts it to QuestionListChildClickListener. While null, follow-up
     * clicks do nothing.
     */
    public ItemChildClickListener itemChildClickListener;

    public QuestionAdapter(List<ServiceQuestionEntity.ListDTO> questions) {
        super(R.layout.adapter_question_layout, questions);

    }

    @Override
    public void convert(ItemViewHolder holder, ServiceQuestionEntity.ListDTO item) {
        TextView textView = holder.findView(R.id.tv_ask_content);
        textView.setText(item.getTitle());

        if (item.getAnswer()!=null)
            holder.setText(R.id.tv_answer, "答：" + item.getAnswer().getContent());
        else{
            holder.setText(R.id.tv_answer, "答：暂无回答" );
        }
        holder.setText(R.id.tv_time, "提问时间：" + item.getCreatedAt());
        // tv_chase clicks go through the base adapter's child-click mechanism; the
        // itemChildClickListener field is read only by QuestionItemClickListener.
        holder.addOnClickListener(R.id.tv_chase);

        Drawable icon = mContext.getDrawable(R.mipmap.ask);
        Drawable wrappedIcon = DrawableCompat.wrap(icon);
        // Bounds are set before setCompoundDrawables, which draws using the bounds the drawable
        // already has.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        wrappedIcon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        textView.setCompoundDrawables(wrappedIcon, null, null, null);

        //根据问题的状态设置“待回答”和"追问“的可见性
        switch (item.getStatus()) {
            // Status 1 shows only the waiting label, 2 only the follow-up button, 4 only tv_style;
            // any other value changes none of them.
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

        RecyclerView chaseRecyclerView = holder.findView(R.id.chaseRecycleView);

        // A non-empty follow-up list overrides the status choice above: all three indicators are
        // hidden, and the nested rows decide their own.
        if (item.getAdditionalDoubt() != null && item.getAdditionalDoubt().size() > 0) {
            chaseRecyclerView.setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_wait_answer).setVisibility(View.INVISIBLE);
            holder.findView(R.id.tv_style).setVisibility(View.INVISIBLE);
            holder.findView(R.id.tv_chase).setVisibility(View.INVISIBLE);
            // A new nested adapter is built on each bind over the question's own follow-up list.
            BaseQuickAdapter<ServiceQuestionEntity.ListDTO, ItemViewHolder> chaseAdapter = new ChaseQuestionAdapter(item.getAdditionalDoubt());
            chaseRecyclerView.setAdapter(chaseAdapter);
            // Both listeners capture this outer holder, so clicks on a follow-up act on the parent
            // question at the holder's current layout position.
            chaseAdapter.setOnItemChildClickListener(new QuestionItemClickListener(this, holder));
            chaseAdapter.setOnItemClickListener(new QuestionItemClickListener(this, holder));
        } else {
            // GONE rather than INVISIBLE, so a question without follow-ups takes no space for the
            // nested list.
            chaseRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * 窗口设置监听
     */
    public void setOnItemChildClickListener(ItemChildClickListener itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }


    /**
     * Has no methods; QuestionItemClickListener casts it to QuestionListChildClickListener to reach its owner.
     */
    public interface ItemChildClickListener {
    }
}
