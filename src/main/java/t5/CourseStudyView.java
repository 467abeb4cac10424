/*
 * Screen contract for course study; onStudyStarted and onStudyStopped are the calls
 * StartWatchObserver and StopWatchObserver make on success.
 */
package t5;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CourseTypeEntity;

/**
 * The course detail: the course with its chapters, and the study record's steps.
 */
public interface CourseStudyView extends BaseView {
    void showCourse(CourseTypeEntity.ListBean course);

    void onProgressSaved();

    void onStudyStarted();

    void onStudyStopped();
}
