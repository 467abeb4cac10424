/*
 * Recomputes the feedback screen's overflow flag after every edit and writes it straight into the
 * activity's field.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.college.examination.phone.student.activity.FeedBackActivity;

/**
 * Flags feedback text longer than the screen's limit (300 characters); the submit refuses it.
 */
public class ContentWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public ContentWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The comparison is strictly greater, so text of exactly maxContentLength characters is
        // not flagged, and deleting back under the limit clears the flag again.
        activity.contentOverflow = s.length() > activity.maxContentLength;
    }
}
