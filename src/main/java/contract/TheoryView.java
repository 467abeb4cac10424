/*
 * Receives a grading as a TheoryEntity, holding the comment text and its pictures.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.TheoryEntity;

/**
 * A teacher's grading of an essay.
 */
public interface TheoryView extends BaseView {
    void showTheory(TheoryEntity entity);
}
