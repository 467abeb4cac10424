/*
 * Watches the course search box and undoes a finished search when the box is emptied. It clears
 * owner.searchText and the cached searchContent, turns pendingSearch off and runs searchCurrentTab
 * again. Only afterTextChanged does any work.
 */
package app.student.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.download.AppCacheUtils;

public class CourseSearchTextWatcher implements TextWatcher {
  public final CourseTabFragment owner;

  public CourseSearchTextWatcher(CourseTabFragment owner) {
    this.owner = owner;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Acts only when the field is emptied after a search has run. Clearing pendingSearch makes the
    // reset happen once.
    if (s.length() == 0) {
      if (owner.pendingSearch) {
        Log.d("CourseFragment", "afterTextChanged: ");
        owner.searchText = "";
        owner.pendingSearch = false;
        AppCacheUtils.putString("searchContent", "");
        // Runs after the cache is cleared, so the tab reloads without the old search text.
        owner.searchCurrentTab();
      }
    }
  }
}
