/*
 * Keeps a reference to its question list fragment and serves as the adapter's item child listener,
 * declaring no methods of its own.
 */
package app.examination.ui;

import app.question.adapter.QuestionAdapter;

public class QuestionChildClickListener implements QuestionAdapter.ItemChildListener {

    public final QuestionListFragment fragment;
    public QuestionChildClickListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }
}
