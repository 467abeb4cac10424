/*
 * Callbacks for the exam list: a loaded page of papers, and the created exercise the screen should
 * open next.
 */
package app.contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CreateExercisesEntity;
import com.college.examination.phone.student.entity.ExamEntity;

/**
 * The exam paper list: a page of papers, and the exercise created for the paper tapped.
 */
public interface ExamListView extends BaseView {
    void showExamList(ExamEntity examEntity);

    void openExercise(CreateExercisesEntity createExercisesEntity);
}
