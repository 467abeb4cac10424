/*
 * Undoes a correction search when the field is emptied by clearing keyword and the cached term and
 * reloading the shown tab unfiltered.
 */
package app.examination.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.download.AppCacheUtils;

public class CorrectionSearchWatcher implements TextWatcher {
    public final CorrectionFragment fragment;

    public CorrectionSearchWatcher(CorrectionFragment fragment) {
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
        // Requiring searching means only a field that held a searched term triggers this, and
        // resetting it allows one reload per cleared search.
        if (editable.length() == 0 && fragment.searching) {
            Log.d("CheckFragment", "afterTextChanged: ");

            fragment.keyword = "";
            fragment.searching = false;
            AppCacheUtils.put("searchContentCorrect", "");
            fragment.performSearch();
        }
    }
}
