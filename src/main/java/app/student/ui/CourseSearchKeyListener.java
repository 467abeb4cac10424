/*
 * Enter-key handler for the course tab's search box. On key release it hides the keyboard and
 * stores the trimmed text in owner.searchText. Blank input clears the cached search; otherwise the
 * text is cached and the current tab's search runs again. It works with CourseSearchTextWatcher
 * through owner.pendingSearch.
 */
package app.student.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;

import app.download.AppCacheUtils;

public class CourseSearchKeyListener implements View.OnKeyListener {
  public final CourseTabFragment owner;

  public CourseSearchKeyListener(CourseTabFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Acts only on key release, so one Enter press runs one search.
    if (event.getAction() == KeyEvent.ACTION_UP) {
      if (keyCode == KeyEvent.KEYCODE_ENTER) {
        //收起软盘
        InputMethodManager inputMethodManager = (InputMethodManager) owner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Precondition: the activity has a focused view, since that view's window token is read
        // without a null check.
        inputMethodManager.hideSoftInputFromWindow(owner.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // trim() makes input of only spaces count as empty below.
        owner.searchText = owner.binding.includeCourseTitle.etSearch.getText().toString().trim();
        // Empty input clears the saved search and shows a toast without searching.
        if (TextUtils.isEmpty(owner.searchText)) {
          AppCacheUtils.putString("searchContent", "");
          ToastUtils.showShort("请先输入!");
        } else {
          // Lets CourseSearchTextWatcher reset the search once the field is cleared.
          owner.pendingSearch = true;
          AppCacheUtils.putString("searchContent", owner.searchText);
          // Runs after the cache is written, so the tab search sees the new text.
          owner.searchCurrentTab();
        }

        //实现自己对回车的操作
        return false;
      }
    }
    // The event is never consumed, so other handlers still receive it.
    return false;
  }
}
