/*
 * Observer for recording one answer: success, whatever the body, calls onAnswerSubmitted on the
 * question presenter's view, the same callback submitExerciseAnswer uses. An error goes to
 * showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;

/**
 * The answer to a category's question, practised one by one, has been recorded.
 */
public class QuestionCommitCallback extends BaseObserver<Object> {
    public final QuestionPresenter presenter;

    public QuestionCommitCallback(QuestionPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.baseView.onAnswerSubmitted();
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
