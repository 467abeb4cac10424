/*
 * A single callback through which a presenter delivers a CourseTypeEntity to the screen.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CourseTypeEntity;

/**
 * A page of courses.
 */
public interface CourseSearchView extends BaseView {
    void showCourseList(CourseTypeEntity entity);
}
