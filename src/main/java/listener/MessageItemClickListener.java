/*
 * Handles a tap on a message center row. It first records the row and the message id on the
 * activity, then opens a screen chosen by the message type: the question detail, the essay detail
 * or a plain message detail, each given the related id.
 */
package listener;

import android.os.Bundle;
import android.view.View;

import com.college.examination.phone.base.ARouterManager;
import com.college.examination.phone.teacher.activity.MessageCenterActivity;
import com.college.examination.phone.teacher.entity.MessageCenterEntity;

import app.adapter2.BaseQuickAdapter;

/**
 * Opens what a message tells of (its question or essay) and remembers which message it was, so
 * that the screen can mark it read when the detail shows.
 */
public class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MessageCenterActivity activity;

    public MessageItemClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in the activity's messageAdapter, so position must index that
        // adapter's current data.
        MessageCenterEntity.ListDTO message = activity.messageAdapter.getData().get(position);
        activity.clickedPosition = position;
        activity.messageId = message.getId();
        Bundle bundle = new Bundle();
        bundle.putLong("id", message.getRelationId());
        // Type 1 also sets fromMessageCenter for the question screen. Any type other than 1 or 2
        // opens message_detail without the bundle.
        if (message.getType() == 1) {
            bundle.putBoolean("fromMessageCenter", true);
            ARouterManager.startActivity("/activity/question_detail", bundle);
        } else if (message.getType() == 2) {
            ARouterManager.startActivity("/activity/arguement_detail", bundle);
        } else {
            ARouterManager.startActivity("/activity/message_detail");
        }
    }
}
