/*
 * Receives the score report of one finished exercise as a ResultEntity.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ResultEntity;

/**
 * The score report of one exercise.
 */
public interface ResultView extends BaseView {
    void showResult(ResultEntity result);
}
