/*
 * Runs a correction search when Enter is released in the title-bar field: the keyboard is hidden,
 * the trimmed text becomes the fragment's keyword, an empty term clears the cached term and shows
 * a prompt, and a non-empty one is cached and searched on the shown tab.
 */
package app.examination.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;

import app.download.AppCacheUtils;

public class CorrectionSearchKeyListener implements View.OnKeyListener {

    public final CorrectionFragment fragment;

    public CorrectionSearchKeyListener(CorrectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
            ((InputMethodManager) fragment.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(fragment.getActivity()
                            .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
            fragment.keyword = fragment.binding.titleBar.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(fragment.keyword)) {
                AppCacheUtils.put("searchContentCorrect", "");
                ToastUtils.showShort("请先输入!");
            } else {
                fragment.searching = true;
                // Other tabs compare this cached term with their own in setUserVisibleHint and
                // reload when they next become visible.
                AppCacheUtils.put("searchContentCorrect", fragment.keyword);
                fragment.performSearch();
            }
        }
        return false;
    }
}
