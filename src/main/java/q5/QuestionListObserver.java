/*
 * Forwards a question-list request's outcome to a QuestionPresenter's view: a QuestionListEntity
 * goes to onQuestionsLoaded.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.QuestionListEntity;

public class QuestionListObserver extends BaseObserver<QuestionListEntity> {
    public final QuestionPresenter presenter;

    public QuestionListObserver(QuestionPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(QuestionListEntity questionListEntity) {
        presenter.baseView.onQuestionsLoaded(questionListEntity);
    }
    @Override
    public void onError(String errorCode, String errorMsg) {
        // Only the message reaches onLoadError; the error code is not passed on, unlike the
        // showErrorMsg callbacks elsewhere.
        presenter.baseView.onLoadError(errorMsg);
    }
}
