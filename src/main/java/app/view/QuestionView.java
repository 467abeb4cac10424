/*
 * Four presenter callbacks: showQuestions delivers the ServiceQuestionEntity list, onSubmitSuccess
 * and onLoadFinished carry no data and only signal completion, and onImagesUploaded delivers the
 * UploadImageEntity of the sent photos.
 */
package app.view;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * A list of questions (答疑) and the replies to what it sends: a question or follow-up saved, an
 * answer updated, photos uploaded.
 */
public interface QuestionView extends BaseView {
    void showQuestions(ServiceQuestionEntity entity);

    void onSubmitSuccess();

    /** An answer was updated. */
    void onLoadFinished();

    void onImagesUploaded(UploadImageEntity entity);
}
