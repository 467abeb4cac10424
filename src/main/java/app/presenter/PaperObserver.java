/*
 * Network observer for creating an exercise from an exam paper. The base observer receives
 * baseView, while results and errors go to the presenter's own view. Success calls openExercise
 * with the created entity, and failure calls showErrorMsg with the code and message.
 */
package app.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CreateExercisesEntity;

import q5.ExamPresenter;

/**
 * The exercise created for an exam paper; the list opens it.
 */
public class PaperObserver extends BaseObserver<CreateExercisesEntity> {
    public final ExamPresenter presenter;

    public PaperObserver(ExamPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CreateExercisesEntity entity) {
        presenter.baseView.openExercise(entity);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
