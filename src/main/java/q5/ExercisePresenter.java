/*
 * Drives exercise setup for an EssayView through ExercisesCreateApi. loadEssayLevels fetches the
 * question categories of a chapter for showEssayLevels, and createExercises posts a type and
 * question count, after which the view's confirmCreateExercise runs. CreateExerciseObserver
 * reports a CreateExercisesEntity to this presenter's view through openExercise. Failures of both
 * requests reach showErrorMsg.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.EssayLevelEntity;

import java.util.HashMap;

import api.ExercisesCreateApi;
import app.view.EssayView;

public class ExercisePresenter extends BasePresenter<EssayView> {

    public ExercisesCreateApi essayApi = RetrofitManager.getInstance().create(ExercisesCreateApi.class);

    public ExercisePresenter(EssayView baseView) {
        super(baseView);
    }

    public void loadEssayLevels(int chapterId) {
        // Typed Map<String, Integer> because chapterId is the only entry; createExercises uses
        // Object values instead.
        HashMap<String, Integer> params = new HashMap<>();
        params.put("chapterId", chapterId);

        addDisposable(essayApi.getQuestionCategories(params), new BaseObserver<EssayLevelEntity>(baseView) {
            @Override
            public void onSuccess(EssayLevelEntity entity) {
                ExercisePresenter.this.baseView.showEssayLevels(entity);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ExercisePresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Sends the exercise type and the question count as given. The response body is ignored, and
     * success only calls confirmCreateExercise.
     */
    public void createExercises(int exercisesType, int questionNum) {
        // A fresh map is made per call, so a type and count from one call never mix with
        // another's.
        HashMap<String, Object> params = new HashMap<>();
        params.put("exercisesType", exercisesType);
        params.put("questionNum", questionNum);

        addDisposable(essayApi.setQuestionNum(params), new BaseObserver<Object>(baseView) {
            @Override
            public void onSuccess(Object data) {
                ExercisePresenter.this.baseView.confirmCreateExercise();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ExercisePresenter.this.baseView.showErrorMsg(errorCode, errorMsg);
            }
        });
    }
}
