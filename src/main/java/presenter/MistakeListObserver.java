/*
 * Takes the mistake list reply and gives it to onMistakesLoaded on the question presenter's view.
 * A failure sends only the message to onLoadError, so the error code is dropped.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.QuestionListEntity;

import q5.QuestionPresenter;

/**
 * The wrong questions of the mistake notebook, shown on the question screen.
 */
public class MistakeListObserver extends BaseObserver<QuestionListEntity> {
    /**
     * Results reach this presenter's baseView, not the view given to super.
     */
    public final QuestionPresenter presenter;

    public MistakeListObserver(QuestionPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QuestionListEntity entity) {
        presenter.baseView.onMistakesLoaded(entity);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.onLoadError(message);
    }
}
