/*
 * Receives one category's question list and passes it to the question view's onQuestionsLoaded. On
 * failure only the message reaches onLoadError, and the error code is dropped.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.QuestionListEntity;

import q5.QuestionPresenter;

/**
 * The questions of one category, practised one by one, shown as an exercise's questions are.
 */
public class CategoryQuestionsObserver extends BaseObserver<QuestionListEntity> {
    /**
     * The view it reports to is the presenter's baseView; the view given to super is passed
     * separately.
     */
    public final QuestionPresenter presenter;

    public CategoryQuestionsObserver(QuestionPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QuestionListEntity entity) {
        presenter.baseView.onQuestionsLoaded(entity);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.onLoadError(message);
    }
}
