package app.examination.ui;

import app.adapter.QuestionAdapter;

/**
 * Holds the fragment for child clicks and declares no methods of its own.
 */
public class QuestionChildClickListener implements QuestionAdapter.ItemChildClickListener {

    public final QuestionListFragment fragment;
    public QuestionChildClickListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }
}
