/*
 * Enter handler for the exam list's search box. On key release of Enter it hides the keyboard and
 * stores the trimmed text as fragment.keyword. For non-blank input it restarts paging and calls
 * searchExams with the category, keyword, area and page size. ExamSearchTextWatcher relies on the
 * refreshing flag set here.
 */
package app.student.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.download.AppCacheUtils;

import com.blankj.utilcode.util.ToastUtils;

public class ExamSearchKeyListener implements View.OnKeyListener {
    public final ExamListFragment fragment;

    public ExamSearchKeyListener(ExamListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 点击搜索按钮时需要将当前页面置为1
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Requires a focused view in the activity, because its window token is read without a
            // null check.
            imm.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            // Input of only spaces trims to "" and takes the blank branch below.
            fragment.keyword = fragment.binding.etSearch.getText().toString().trim();
            // Blank input, after trim, clears the cached searchContent and leaves the current
            // results as they are.
            if (TextUtils.isEmpty(fragment.keyword)) {
                AppCacheUtils.put("searchContent", "");
                ToastUtils.showShort("请先输入!");
            } else {
                // Setting refreshing lets ExamSearchTextWatcher reload once the box is later emptied.
                fragment.refreshing = true;
                fragment.pageIndex = 1;
                // The literal 1 matches the pageIndex just set. Example: after scrolling to page
                // 3, Enter searches page 1 and pageIndex reads 1.
                fragment.mPresenter.searchExams(fragment.examCategory, fragment.keyword, 1, fragment.area, fragment.pageSize);
            }
        }
        // Returning false lets the Enter event continue to other handlers.
        return false;
    }
}
