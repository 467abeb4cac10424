/*
 * Copies the trimmed text of the filter list's edit field into PostChooseFragment.major on each
 * change, reading the EditText itself rather than the Editable, so a later screening submit sends
 * the typed major.
 */
package app.student.ui;

import android.text.Editable;
import android.widget.EditText;

import app.adapter.FilterItemAdapter;

public class MajorTextListener implements FilterItemAdapter.EditTextChangeListener{

    public final PostChooseFragment fragment;


    public MajorTextListener(PostChooseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onEditTextChanged(EditText editText, Editable s) {
        fragment.major = editText.getText().toString().trim();
    }
}
