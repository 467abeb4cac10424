package app.student.ui;

import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;

import app.dialog.WriteAnswerDialog;

public final class QuestionItemListener
    implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  public final QuestionFragment owner;

  public QuestionItemListener(QuestionFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    QuestionFragment fragment = owner;
    // A fresh dialog is made on every tap and stored on the fragment, replacing the previous one.
    fragment.postDialog = new WriteAnswerDialog(fragment.getContext(), R.style.DialogTheme);
    Log.d("testInfo",
        new StringBuilder("initRecycleView: \u8d70\u8fd9\u4e86")
            .append(fragment.questionAdapter.getData().get(position).getId()).append(" ")
            .append(fragment.questionAdapter.getData().get(position).getDoubtType()).append(" ")
            .append(fragment.questionAdapter.getData().get(position).getDoubtSortId()).toString());
    // The question id, doubt fields and type 2 are all set before show().
    fragment.postDialog.showChaseStatus(true, fragment.questionAdapter.getData().get(position).getId());
    fragment.postDialog.doubtType = fragment.questionAdapter.getData().get(position).getDoubtType();
    fragment.postDialog.doubtSortId = fragment.questionAdapter.getData().get(position).getDoubtSortId();
    WriteAnswerDialog dialog = fragment.postDialog;
    dialog.questionType = 2;
    dialog.show();
    // Fixed width, with -2 (WRAP_CONTENT) as height.
    fragment.postDialog.getWindow().setLayout(SizeUtils.dp2px(500.0F), -2);
    fragment.postDialog.setOnItemClickListener(fragment.askListener);
    fragment.postDialog.setOnImageClickListener(fragment.imageListener);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // position must be a valid index into the adapter data. The id is passed as a long under "id".
    bundle.putLong("id", owner.questionAdapter.getData().get(position).getId());
    ARouterManager.startActivity("/activity/question_detail", bundle);
  }
}
