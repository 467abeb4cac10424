/*
 * Sends answers from the question screen through ExercisesApi and reports each result to the view.
 * questionAnswer and submitExerciseAnswer post the same three keys, built by answerParams, to
 * addAnswer; they differ only in the callback, onAnswerAdded with the returned entity or
 * onAnswerSubmitted with nothing. mistakeAnswer forwards to submitErrorAnswer, which posts to
 * addMistakesAnswer and ends in onMistakeAnswerSaved. Every error goes to showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.AnswerAddEntity;

import java.util.HashMap;
import java.util.Map;

import api.ExercisesApi;
import contract.QuestionListView;

/**
 * The question screen's requests: loading questions (the screen and its dialogs call apiService
 * with their own observers) and sending answers, to an exercise or to the mistake notebook.
 */
public class QuestionPresenter extends BasePresenter<QuestionListView> {
    public ExercisesApi apiService = RetrofitManager.getInstance().create(ExercisesApi.class);
    /**
     * The answer methods build their own maps and leave this one untouched, so whatever callers
     * put here is not sent by them.
     */
    public Map<String, Object> params = new HashMap<>();

    public QuestionPresenter(QuestionListView baseView) {
        super(baseView);
    }

    /**
     * A choice answer ("A", or "A,C" for several) with the seconds spent on the question.
     */
    public void questionAnswer(long exercisesAnswerId, String answer, int answerTime) {
        // For a question answered with A and C in 42 seconds, the body carries exercisesAnswerId,
        // answer "A,C" and answerTime 42. The returned AnswerAddEntity goes to onAnswerAdded.
        addDisposable(apiService.addAnswer(answerParams(exercisesAnswerId, answer, answerTime)),
                new BaseObserver<AnswerAddEntity>(baseView) {
                    @Override
                    public void onSuccess(AnswerAddEntity bean) {
                        baseView.onAnswerAdded(bean);
                    }

                    @Override
                    public void onError(String code, String message) {
                        baseView.showErrorMsg(code, message);
                    }
                });
    }

    /**
     * An essay answer of an exercise, sent to the same endpoint as the choice answers.
     */
    public void submitExerciseAnswer(long exercisesAnswerId, String answer, int answerTime) {
        // Sends the same request as questionAnswer. Only the success callback differs: the
        // returned entity is dropped and onAnswerSubmitted is called instead.
        addDisposable(apiService.addAnswer(answerParams(exercisesAnswerId, answer, answerTime)),
                new BaseObserver<AnswerAddEntity>(baseView) {
                    @Override
                    public void onSuccess(AnswerAddEntity bean) {
                        baseView.onAnswerSubmitted();
                    }

                    @Override
                    public void onError(String code, String message) {
                        baseView.showErrorMsg(code, message);
                    }
                });
    }

    /**
     * A choice answer given again to a question of the mistake notebook.
     */
    public void mistakeAnswer(String answer, long questionAnswerId) {
        // Only the argument order differs from submitErrorAnswer; both reach the same request.
        submitErrorAnswer(answer, questionAnswerId);
    }

    /**
     * An answer given again to a question of the mistake notebook.
     */
    public void submitErrorAnswer(String answer, long questionAnswerId) {
        // No answer time is sent, only questionAnswerId and the answer.
        Map<String, Object> map = new HashMap<>();
        map.put("questionAnswerId", questionAnswerId);
        map.put("answer", answer);
        addDisposable(apiService.addMistakesAnswer(map), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object bean) {
                baseView.onMistakeAnswerSaved();
            }

            @Override
            public void onError(String code, String message) {
                baseView.showErrorMsg(code, message);
            }
        });
    }

    /**
     * Returns a fresh map on each call, so two answers in flight never share one; answerTime is
     * sent as the int given.
     */
    private static Map<String, Object> answerParams(long exercisesAnswerId, String answer, int answerTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("exercisesAnswerId", exercisesAnswerId);
        map.put("answer", answer);
        map.put("answerTime", answerTime);
        return map;
    }
}
