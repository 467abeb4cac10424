/*
 * Copies the edited row's trimmed text into the fragment's major field on each change, so the
 * screening request sends the latest value.
 */
package app.student.ui;

import android.text.Editable;
import android.widget.EditText;

import app.adapter.FilterItemAdapter;

public class MajorEditListener implements FilterItemAdapter.EditTextChangeListener {
    public final PostFilterFragment fragment;

    public MajorEditListener(PostFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditTextChanged(EditText editText, Editable editable) {
        fragment.major = editText.getText().toString().trim();
    }
}
