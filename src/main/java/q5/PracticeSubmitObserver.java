/*
 * Observer for handing in a practice: success, whatever the body, calls onExerciseCompleted on the
 * question presenter's view, the same callback PaperSubmitObserver uses. An error goes to
 * showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;

/**
 * A practice has been handed in; the screen opens its report.
 */
public class PracticeSubmitObserver extends BaseObserver<Object> {
    public final QuestionPresenter presenter;

    public PracticeSubmitObserver(QuestionPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.baseView.onExerciseCompleted();
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
