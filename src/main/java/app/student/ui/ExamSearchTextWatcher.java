/*
 * Resets the exam search when its box is emptied after an Enter search. keyword is blanked and
 * refreshing is cleared, so this fires only once, and searchExams reloads with an empty keyword.
 */
package app.student.ui;

import android.text.Editable;
import android.text.TextWatcher;


public class ExamSearchTextWatcher implements TextWatcher {
    public final ExamListFragment fragment;

    public ExamSearchTextWatcher(ExamListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * {@link TextWatcher#beforeTextChanged(CharSequence, int, int, int)} 内容变化前的变化
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //当所有字符 全部删除，发起请求数据
        if (s.length() == 0 && fragment.refreshing) {
            fragment.keyword = "";
            fragment.refreshing = false;
            // Passes the current pageIndex, which ExamSearchKeyListener set to 1 for the search
            // that armed this reset.
            fragment.mPresenter.searchExams(fragment.examCategory, "", fragment.pageIndex, fragment.area, fragment.pageSize);
        }
    }
}
