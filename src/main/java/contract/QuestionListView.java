/*
 * Callbacks of the question screen, one for each kind of server result.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.AnswerAddEntity;
import com.college.examination.phone.student.entity.QuestionListEntity;

/**
 * The question screen: the questions of an exercise, a category or the mistake notebook, each
 * answer the server recorded, and the submitted exercise.
 */
public interface QuestionListView extends BaseView {
    void onQuestionsLoaded(QuestionListEntity entity);

    void onMistakesLoaded(QuestionListEntity entity);

    /**
     * onLoadError carries a message string for a load that failed.
     */
    void onLoadError(String msg);

    /**
     * onAnswerAdded gets the server's record of one answer, while the other answer callbacks carry
     * no data.
     */
    void onAnswerAdded(AnswerAddEntity answerAddEntity);

    void onAnswerSubmitted();

    void onMistakeAnswerSaved();

    void onExerciseCompleted();
}
