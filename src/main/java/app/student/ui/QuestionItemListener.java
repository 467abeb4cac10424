/*
 * Handles clicks on the question list of a QuestionFragment. A tap on a whole row opens the
 * question detail screen with that row's id. A tap on a child view builds a new answer dialog,
 * fills it from the tapped row and wires it to the fragment's listeners. All of its state lives on
 * the owner.
 */
package app.student.ui;

import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;

import app.dialog.WriteAnswerDialog;

public final class QuestionItemListener
    implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  /**
   * This listener reads owner's adapter and listeners, and writes owner's postDialog.
   */
  public final QuestionFragment owner;

  public QuestionItemListener(QuestionFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Each child click replaces any earlier dialog held in owner.postDialog; the fragment's
    // listeners reach the dialog through that field.
    owner.postDialog = new WriteAnswerDialog(owner.getContext(), R.style.DialogTheme);
    // Debug log of the tapped row's id, doubt type and doubt sort id.
    Log.d("testInfo",
        new StringBuilder("initRecycleView: \u8d70\u8fd9\u4e86")
            .append(owner.questionAdapter.getData().get(position).getId()).append(" ")
            .append(owner.questionAdapter.getData().get(position).getDoubtType()).append(" ")
            .append(owner.questionAdapter.getData().get(position).getDoubtSortId()).toString());
    // The row id goes to the dialog first; the fields below copy the row's doubt type and sort id.
    owner.postDialog.showChaseStatus(true, owner.questionAdapter.getData().get(position).getId());
    owner.postDialog.doubtType = owner.questionAdapter.getData().get(position).getDoubtType();
    owner.postDialog.doubtSortId = owner.questionAdapter.getData().get(position).getDoubtSortId();
    // Dialogs opened from this list always get questionType 2.
    owner.postDialog.questionType = 2;
    // The window size is set only after show().
    owner.postDialog.show();
    // Fixed width, with a height that wraps the content.
    owner.postDialog.getWindow().setLayout(SizeUtils.dp2px(500.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    // The fragment's ask and image listeners are attached after the dialog is showing.
    owner.postDialog.setOnItemClickListener(owner.askListener);
    owner.postDialog.setOnImageClickListener(owner.imageListener);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The detail screen gets the row id under the key "id".
    bundle.putLong("id", owner.questionAdapter.getData().get(position).getId());
    ARouterManager.startActivity("/activity/question_detail", bundle);
  }
}
