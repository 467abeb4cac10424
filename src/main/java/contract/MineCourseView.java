/*
 * Receives one page of the user's courses as a MineCourseEntity to show.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.MineCourseEntity;

/**
 * A page of the user's own courses.
 */
public interface MineCourseView extends BaseView {
    void showCourses(MineCourseEntity entity);
}
