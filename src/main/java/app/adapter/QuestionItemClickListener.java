/*
 * Handles clicks inside a question's nested follow-up list on behalf of the parent row. A child
 * click opens a write-answer dialog on the owning page, set to follow-up mode for the parent
 * question. A row click opens that question's detail screen. Both act only once QuestionAdapter
 * holds a listener, and both look up the question in the owner page's adapter data by the parent
 * holder's layout position.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;

import app.dialog.WriteAnswerDialog;
import app.student.ui.QuestionListChildClickListener;

public final class QuestionItemClickListener implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    public final QuestionAdapter questionAdapter;
    public final ItemViewHolder viewHolder;

    public QuestionItemClickListener(QuestionAdapter questionAdapter, ItemViewHolder viewHolder) {
        this.questionAdapter = questionAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        QuestionAdapter.ItemChildClickListener itemChildClickListener = questionAdapter.itemChildClickListener;
        if (itemChildClickListener != null) {
            // The position argument indexes the nested list; the question is picked by the parent
            // row's position instead. For example, tapping any follow-up under row 3 targets item
            // 3.
            int parentPosition = viewHolder.getLayoutPosition();
            // The stored listener must be a QuestionListChildClickListener; any other implementation throws
            // ClassCastException here.
            QuestionListChildClickListener resultCallBack = (QuestionListChildClickListener) itemChildClickListener;
            // A new dialog replaces any earlier one in owner.postDialog, and the question's doubt
            // type, its sort id and questionType 2 are set before show().
            resultCallBack.owner.postDialog = new WriteAnswerDialog(resultCallBack.owner.getContext(), R.style.DialogTheme);
            resultCallBack.owner.postDialog.showChaseStatus(true, resultCallBack.owner.questionAdapter.getData().get(parentPosition).getId());
            resultCallBack.owner.postDialog.doubtType = resultCallBack.owner.questionAdapter.getData().get(parentPosition).getDoubtType();
            resultCallBack.owner.postDialog.doubtSortId = resultCallBack.owner.questionAdapter.getData().get(parentPosition).getDoubtSortId();
            resultCallBack.owner.postDialog.questionType = 2;
            resultCallBack.owner.postDialog.show();
            Window window = resultCallBack.owner.postDialog.getWindow();
            // The window is sized after show() to 500dp wide, with its height wrapping the
            // content.
            window.setLayout(SizeUtils.dp2px(500.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            resultCallBack.owner.postDialog.setOnItemClickListener(resultCallBack.owner.askListener);
            resultCallBack.owner.postDialog.setOnImageClickListener(resultCallBack.owner.imageListener);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        QuestionAdapter.ItemChildClickListener itemChildClickListener = questionAdapter.itemChildClickListener;
        if (itemChildClickListener != null) {
            int layoutPosition = viewHolder.getLayoutPosition();
            QuestionListChildClickListener resultCallBack = (QuestionListChildClickListener) itemChildClickListener;
            Bundle bundle = new Bundle();
            // The detail route receives the question id as a long under the key "id".
            bundle.putLong("id", resultCallBack.owner.questionAdapter.getData().get(layoutPosition).getId());
            ARouterManager.startActivity("/activity/question_detail", bundle);
        }
    }
}
