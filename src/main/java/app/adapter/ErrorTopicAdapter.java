package app.adapter;

import android.widget.ImageView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ErrorTopicEntity;
import com.college.examination.phone.student.entity.ErrorTopicSecondLevelEntity;

import java.util.List;

public class ErrorTopicAdapter extends x4.a_2 {
    public ErrorTopicAdapter(List data) {
        super(data);
        // Both item types share one layout; only the sub_item icon marks second-level rows.
        a(1, R.layout.item_error_topic_layout);
        a(2, R.layout.item_error_topic_layout);
    }

    @Override
    public void convert(x4.c_2 holder, Object object) {
        // Items must be z4.c_2 or the cast throws. Entities of neither listed class set nothing.
        z4.c_2 entity = (z4.c_2) object;

        if (entity instanceof ErrorTopicEntity.ListBean) {
            ErrorTopicEntity.ListBean errorTopicParentEntity =
                    (ErrorTopicEntity.ListBean) entity;
            holder.d(R.id.tv_practice_type, errorTopicParentEntity.getTitle());
            holder.d(R.id.tv_error_num, errorTopicParentEntity.getErrorNum() + "道");
        } else if (entity instanceof ErrorTopicSecondLevelEntity) {
            ErrorTopicSecondLevelEntity errorTopicSecondLevelEntity =
                    (ErrorTopicSecondLevelEntity) entity;
            holder.d(R.id.tv_practice_type, errorTopicSecondLevelEntity.getTitle());
            holder.d(R.id.tv_error_num, errorTopicSecondLevelEntity.getErrorNum() + "道");
            ImageView iv = (ImageView) holder.b(R.id.iv);
            iv.setImageResource(R.mipmap.sub_item);
        }
    }
}
