/*
 * Forwards the result of an exercise-creation request to an ExercisePresenter's view: a
 * CreateExercisesEntity goes to openExercise and an error to showErrorMsg. The given view is
 * passed to BaseObserver, while the callbacks use the presenter's own view.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CreateExercisesEntity;

public class CreateExerciseObserver extends BaseObserver<CreateExercisesEntity> {
    public final ExercisePresenter presenter;

    public CreateExerciseObserver(ExercisePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CreateExercisesEntity entity) {
        presenter.baseView.openExercise(entity);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
