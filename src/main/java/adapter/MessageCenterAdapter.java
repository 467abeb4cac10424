/*
 * BaseQuickAdapter inflates adapter_message_center for each row and calls convert to fill it from
 * one MessageCenterEntity.ListDTO. The context passed in is kept in mContext before any row is
 * created.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.college.examination.flat.R;
import com.college.examination.phone.teacher.entity.MessageCenterEntity;

import java.util.List;

import app.adapter2.BaseQuickAdapter;
import app.adapter2.ItemViewHolder;

/**
 * Rows of the message centre: title, text, time, and a red dot while the message is unread.
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterEntity.ListDTO, ItemViewHolder> {

    public MessageCenterAdapter(Context context, List<MessageCenterEntity.ListDTO> data) {
        super(R.layout.adapter_message_center, data);
        this.mContext = context;
    }

    @Override
    public void convert(ItemViewHolder helper, MessageCenterEntity.ListDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreatedAt());
        // Status 1 shows the dot. Any other status hides it with INVISIBLE, so the dot still takes
        // its space and the row does not shift.
        helper.findView(R.id.iv_red_point).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
    }
}
