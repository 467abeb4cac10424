/*
 * Single callback that receives a loaded page of answer records.
 */
package app.contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.AnswerRecordEntity;

/**
 * A page of answer records.
 */
public interface PracticeRecordView extends BaseView {
    void showRecords(AnswerRecordEntity data);
}
