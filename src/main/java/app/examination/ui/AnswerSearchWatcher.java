/*
 * Undoes a question search when the field is emptied: keyword and the cached term are cleared and
 * the shown tab is reloaded without a filter.
 */
package app.examination.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.download.AppCacheUtils;

public class AnswerSearchWatcher implements TextWatcher {

    public final AnswerQuestionFragment fragment;
    public AnswerSearchWatcher(AnswerQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The searching check skips fields that were never searched, and clearing it stops further
        // empty edits from reloading again.
        if (editable.length() == 0 && fragment.searching) {
            Log.d("AnswerQuestionFragment", "afterTextChanged: ");
            fragment.keyword = "";
            fragment.searching = false;
            AppCacheUtils.put("searchContentQuestion", "");
            fragment.performSearch();
        }
    }
}
