package app.examination.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.college.examination.flat.R;
import com.college.examination.phone.base.ARouterManager;

import app.dialog.CorrectionDialog;

/**
 * One instance serves both item clicks and child clicks. Both read the adapter's current data, so
 * position must be valid for the list shown now.
 */
public final class QuestionItemClickListener implements x4.b_2.j_2, x4.b_2.h_2 {

    public final QuestionListFragment fragment;

    public QuestionItemClickListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void I(@NonNull x4.b_2 baseAdapter, @NonNull View view, int position) {
        QuestionListFragment fragment = this.fragment;
        // A new dialog replaces the fragment's reference on every click, so onLoadFinished and
        // onCloseClicked act on the latest one.
        fragment.correctionDialog = new CorrectionDialog(fragment.getContext(), R.style.DialogTheme);
        fragment.correctionDialog.showQuestion(fragment.questionAdapter.getData().get(position).getId(),
                fragment.questionAdapter.getData().get(position));
        fragment.correctionDialog.show();

        fragment.correctionDialog.setOnImageClickListener(fragment.dialogListener);
    }

    @Override
    public void h0(@NonNull x4.b_2 baseAdapter, @NonNull View view, int position) {
        QuestionListFragment fragment = this.fragment;
        Bundle b = new Bundle();
        // The detail screen receives the question id under the key "id".
        b.putLong("id", fragment.questionAdapter.getData().get(position).getId());
        ARouterManager.startActivity("/activity/question_detail", b);
    }
}
