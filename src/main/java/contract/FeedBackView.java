/*
 * Callbacks the feedback screen receives from its requests.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.teacher.entity.UploadImageEntity;

/**
 * The feedback screen: its images uploaded, then the feedback sent.
 */
public interface FeedBackView extends BaseView {
    void onUploadSuccess(UploadImageEntity entity);

    /**
     * Takes no data and only signals that sending the feedback finished.
     */
    void onSubmitSuccess();
}
