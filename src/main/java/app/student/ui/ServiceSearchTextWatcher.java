/*
 * Undoes a finished search on a SearchFragment once its box is cleared. afterTextChanged acts only
 * on zero length with loaded set; it then empties searchContent and the cached
 * "searchServicesContent" value, clears loaded and refreshes the current tab.
 */
package app.student.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.download.AppCacheUtils;

public class ServiceSearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;

    public ServiceSearchTextWatcher(final SearchFragment fragment) {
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
        if (editable.length() == 0 ) {
            // loaded gates the reset, so deleting typed text that was never searched, or clearing
            // a second time, reloads nothing.
            if(fragment.loaded){
                Log.d("ServiceFragment", "afterTextChanged: ");
                fragment.searchContent = "";
                fragment.loaded = false;
                AppCacheUtils.putString("searchServicesContent",fragment.searchContent);

                fragment.refreshCurrentTab();
            }
        }
    }
}
