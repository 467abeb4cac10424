/*
 * RecyclerView adapter for the teacher's list of student questions. convert fills each row from a
 * ListDTO. When the question has follow-ups, convert builds a new ChildAdapter for the nested
 * list. Taps on a follow-up's answer button go through DispatchListener, which holds this adapter
 * and the parent row's holder. Status 1 shows both the waiting label and the answer button, and
 * status 4 shows tv_style.
 */
package app.question.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;
import app.callback.DispatchListener;

/**
 * The students' questions on the teacher's 答疑 tab: each row with its student, its answer if
 * any, a 回答 button (tv_answer_question, an item child) while it waits, and its follow-ups,
 * whose own 回答 buttons reach itemChildListener through DispatchListener.
 */
public class QuestionAdapter extends BaseQuickAdapter<ServiceQuestionEntity.ListDTO, ItemViewHolder> {

    /**
     * Set by the list screen; while null, taps on a follow-up's 回答 do nothing.
     */
    public ItemChildListener itemChildListener;

    public QuestionAdapter(Context context, List<ServiceQuestionEntity.ListDTO> questions) {
        super(R.layout.item_answer_question, questions);
        // mContext is set here in the constructor, before any row is bound.
        this.mContext = context;
    }

    @Override
    public void convert(ItemViewHolder holder, ServiceQuestionEntity.ListDTO item) {
        holder.setText(R.id.tv_ask_content, item.getTitle());
        holder.setText(R.id.tv_name, "学员：" + item.getUserName());
        holder.setText(R.id.tv_time, "提问时间：" + item.getCreatedAt());
        // A missing answer shows the placeholder text instead of failing on getContent().
        holder.setText(R.id.tv_answer, item.getAnswer() != null ? "答：" + item.getAnswer().getContent() : "答：暂无回答");
        // Only status 1 shows the waiting label; every other status hides it.
        holder.findView(R.id.tv_wait_answer).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.findView(R.id.tv_style).setVisibility(item.getStatus() == 4 ? View.VISIBLE : View.GONE);
        // Same status-1 rule, so an answered question offers no answer button on its row.
        holder.findView(R.id.tv_answer_question).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Registered on every bind, even while the button is GONE, so the click is already wired
        // whenever a status shows the button.
        holder.addOnClickListener(R.id.tv_answer_question);

        RecyclerView chaseRecyclerView = holder.findView(R.id.chaseRecycleView);
        // A null list and an empty list both hide the nested list. A new ChildAdapter is made on
        // every bind, so a recycled row never shows another question's follow-ups.
        if (item.getAdditionalDoubt() != null && item.getAdditionalDoubt().size() > 0) {
            chaseRecyclerView.setVisibility(View.VISIBLE);
            ChildAdapter childAdapter = new ChildAdapter(item.getAdditionalDoubt());
            chaseRecyclerView.setAdapter(childAdapter);
            // DispatchListener finds the question by this row's holder and the follow-up by the
            // tapped position.
            childAdapter.setOnItemChildClickListener(new DispatchListener(this, holder, 1));
        } else {
            chaseRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setOnItemChildClickListener(ItemChildListener itemChildListener) {
        this.itemChildListener = itemChildListener;
    }

    /**
     * Has no methods; DispatchListener casts it to QuestionChildClickListener to reach the list.
     */
    public interface ItemChildListener {
    }

    /**
     * The follow-ups of one question, each with a 回答 button while it waits.
     */
    public static class ChildAdapter extends BaseQuickAdapter<ServiceQuestionEntity.ListDTO, ItemViewHolder> {

        /**
         * Follow-ups reuse the parent's ListDTO type with their own item_child_answer_question
         * layout.
         */
        public ChildAdapter(List<ServiceQuestionEntity.ListDTO> followUps) {
            super(R.layout.item_child_answer_question, followUps);
        }

        @Override
        public void convert(ItemViewHolder holder, ServiceQuestionEntity.ListDTO item) {
            // Follow-up rows show only the prefixed title, the time and the answer, with no
            // student name or status labels.
            holder.setText(R.id.tv_ask_content, "追问：" + item.getTitle());
            holder.setText(R.id.tv_time, item.getCreatedAt());
            holder.setText(R.id.tv_answer, item.getAnswer() != null ? "答：" + item.getAnswer().getContent() : "答：暂无回答");
            // The same status-1 rule as the parent rows decides whether the answer button shows.
            holder.findView(R.id.tv_answer_question).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
            holder.addOnClickListener(R.id.tv_answer_question);
        }
    }
}
