/*
 * Handles taps on rows of the question list fragment, reading the row by position from the
 * fragment's questionAdapter data. A tap on a row opens the question detail screen with that row's
 * id. A tap on a child view builds a new correction dialog, fills it with that row's question,
 * shows it and wires the fragment's dialogListener to it.
 */
package app.examination.ui;

import app.adapter2.BaseQuickAdapter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;

import app.dialog.CorrectionDialog;

public final class QuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public final QuestionListFragment fragment;

    public QuestionItemClickListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
        // The dialog is stored on the fragment so that onLoadFinished and onCloseClicked can
        // dismiss whichever one is showing; each tap replaces the previous reference.
        fragment.correctionDialog = new CorrectionDialog(fragment.getContext(), R.style.DialogTheme);
        fragment.correctionDialog.showQuestion(fragment.questionAdapter.getData().get(position).getId(),
                fragment.questionAdapter.getData().get(position));
        fragment.correctionDialog.show();

        fragment.correctionDialog.setOnImageClickListener(fragment.dialogListener);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen gets only the question id, under the key "id", as a long.
        bundle.putLong("id", fragment.questionAdapter.getData().get(position).getId());
        ARouterManager.startActivity("/activity/question_detail", bundle);
    }
}
