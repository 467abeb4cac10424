/*
 * Binds a two-level list of wrong-answer groups. Parent entries and their second-level entries
 * share one row layout, and each shows a title and an error count followed by a unit suffix.
 * Second-level rows also set the sub-item icon.
 */
package app.adapter;

import app.adapter2.MultiItemEntity;
import app.adapter2.MultiItemAdapter;
import app.adapter2.ItemViewHolder;
import android.widget.ImageView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ErrorTopicEntity;
import com.college.examination.phone.student.entity.ErrorTopicSecondLevelEntity;

import java.util.List;

public class ErrorTopicAdapter extends MultiItemAdapter<MultiItemEntity, ItemViewHolder> {
    public ErrorTopicAdapter(List<MultiItemEntity> data) {
        super(data);
        // Types 1 and 2 inflate the same layout, so rows differ only in what convert sets.
        addItemType(1, R.layout.item_error_topic_layout);
        addItemType(2, R.layout.item_error_topic_layout);
    }

    @Override
    public void convert(ItemViewHolder holder, MultiItemEntity entity) {
        // Items must be MultiItemEntity or the cast throws. Entities of neither listed class set nothing.

        if (entity instanceof ErrorTopicEntity.ListBean) {
            ErrorTopicEntity.ListBean errorTopicParentEntity =
                    (ErrorTopicEntity.ListBean) entity;
            holder.setText(R.id.tv_practice_type, errorTopicParentEntity.getTitle());
            holder.setText(R.id.tv_error_num, errorTopicParentEntity.getErrorNum() + "道");
        } else if (entity instanceof ErrorTopicSecondLevelEntity) {
            ErrorTopicSecondLevelEntity errorTopicSecondLevelEntity =
                    (ErrorTopicSecondLevelEntity) entity;
            holder.setText(R.id.tv_practice_type, errorTopicSecondLevelEntity.getTitle());
            holder.setText(R.id.tv_error_num, errorTopicSecondLevelEntity.getErrorNum() + "道");
            ImageView iv = holder.findView(R.id.iv);
            // Only second-level rows set this image; first-level rows leave iv as the layout or an
            // earlier bind left it.
            iv.setImageResource(R.mipmap.sub_item);
        }
    }
}
