/*
 * Two independent presenter callbacks: showCourseTabs receives the CourseTabEntity for the tabs,
 * and showProvinces receives the ProvinceEntity list.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CourseTabEntity;
import com.college.examination.phone.student.entity.ProvinceEntity;

/**
 * A screen with the course categories as tabs, and the province list.
 */
public interface CourseTabView extends BaseView {
    void showCourseTabs(CourseTabEntity entity);

    void showProvinces(ProvinceEntity entity);
}
