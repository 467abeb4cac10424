/*
 * Single-method view callback that receives a teacher info entity to display.
 */
package app.teacher.ui;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.teacher.entity.TeacherInfoEntity;

public interface TeacherInfoView extends BaseView{
    void showTeacherInfo(TeacherInfoEntity entity);
}
