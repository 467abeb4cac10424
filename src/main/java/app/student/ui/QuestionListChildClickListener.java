/*
 * Ties a QuestionFragment, stored once in the final owner field, to the
 * QuestionAdapter.ItemChildClickListener type.
 */
package app.student.ui;

import app.adapter.QuestionAdapter;

/**
 * Only keeps the fragment reference and declares no methods of its own.
 */
public class QuestionListChildClickListener implements QuestionAdapter.ItemChildClickListener {
  public final QuestionFragment owner;

  public QuestionListChildClickListener(QuestionFragment owner) {
    this.owner = owner;
  }
}
