/*
 * One callback, showErrorTopics, through which a presenter delivers the ErrorTopicEntity for
 * display.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ErrorTopicEntity;

/**
 * The mistake notebook: its counts and its chapters.
 */
public interface ErrorTopicView extends BaseView {
    void showErrorTopics(ErrorTopicEntity result);
}
