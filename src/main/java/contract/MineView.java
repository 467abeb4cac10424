/*
 * Receives the signed-in user's profile as one MineDetailEntity for the screen to show.
 */
package contract;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.MineDetailEntity;

/**
 * The signed-in user's profile.
 */
public interface MineView extends BaseView {
    void showUserInfo(MineDetailEntity entity);
}
