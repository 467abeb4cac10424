/*
 * Presenter callbacks for the essay flow: showEssayLevels for the category data,
 * confirmCreateExercise with no payload, and openExercise with the CreateExercisesEntity of the
 * created practice.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CreateExercisesEntity;
import com.college.examination.phone.student.entity.EssayLevelEntity;

/**
 * The question categories of a chapter, and the practice started from one of them.
 */
public interface EssayView extends BaseView {
    void showEssayLevels(EssayLevelEntity result);

    /**
     * The question count is set; the exercise can be created.
     */
    void confirmCreateExercise();

    void openExercise(CreateExercisesEntity result);
}
