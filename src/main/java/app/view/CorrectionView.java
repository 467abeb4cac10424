/*
 * Callbacks a presenter drives for that screen: onUploadImage receives the UploadImageEntity after
 * photos are sent, and showCorrections receives the CorrectionEntity list data; BaseView adds the
 * shared callbacks.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.CorrectionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * A list of essays sent for correction (the student's own, or those a teacher grades), and the
 * upload of the photos of a new one.
 */
public interface CorrectionView extends BaseView {
    void onUploadImage(UploadImageEntity entity);

    void showCorrections(CorrectionEntity entity);
}
