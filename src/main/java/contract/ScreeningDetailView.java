/*
 * Receives one job post's details as a ScreeningDetailEntity to show.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ScreeningDetailEntity;

/**
 * One job post.
 */
public interface ScreeningDetailView extends BaseView {
    void showScreeningDetail(ScreeningDetailEntity entity);
}
