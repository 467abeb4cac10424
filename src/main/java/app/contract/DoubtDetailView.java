/*
 * Callbacks a presenter calls on the question detail screen: the detail to show, success of a
 * follow-up or an answer, the uploaded image result, and a request to hide the action buttons.
 */
package app.contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ServiceQuestionEntity;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * The question detail screen: the question shown, a follow-up or an answer sent, photos uploaded,
 * the question marked solved.
 */
public interface DoubtDetailView extends BaseView {
    void showQuestionDetail(ServiceQuestionEntity.ListDTO question);

    void onChaseSuccess();

    void onAnswerSuccess();

    void onImagesUploaded(UploadImageEntity entity);

    void hideButtons();
}
