/*
 * View callbacks that display a message center entity and hide the message loading indicator.
 */
package app.teacher.ui;

import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.teacher.entity.MessageCenterEntity;

public interface MessageCenterView extends BaseView {

    void showMessages(MessageCenterEntity entity);

    void hideMessageLoading();
}
