/*
 * Starts a keyword search when Enter is released in the SearchFragment search box. It hides the
 * soft keyboard, copies the box text into fragment.searchContent, stores it in AppCacheUtils under
 * "searchServicesContent" and asks the fragment to refresh its current tab. It shares
 * searchContent and loaded with ServiceSearchTextWatcher, which reverses the search when the box
 * is emptied.
 */
package app.student.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;

import app.download.AppCacheUtils;

public class ServiceSearchKeyListener implements View.OnKeyListener {

    public final SearchFragment fragment;

    public ServiceSearchKeyListener(final SearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Acts on ACTION_UP of Enter only, so one key press triggers a single search.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        //监听搜索键盘；
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            //获取输入法管理对象
            InputMethodManager im = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the text is read, so it closes for an empty keyword
            // too.
            im.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // An empty keyword clears the cached keyword and shows a toast without reloading. A
            // non-empty keyword sets loaded, which lets ServiceSearchTextWatcher reset the search when
            // the box is cleared.
            fragment.searchContent = fragment.binding.includeCourseTitle.etSearch.getText().toString();
            if (TextUtils.isEmpty(fragment.searchContent)) {
                AppCacheUtils.putString("searchServicesContent","");
                ToastUtils.showShort("请先输入!");
            } else {
                fragment.loaded = true;
                AppCacheUtils.putString("searchServicesContent",fragment.searchContent);
                fragment.refreshCurrentTab();

            }
        }
        // Returning false leaves the key event unconsumed, so default handling still runs.
        return false;
    }
}
