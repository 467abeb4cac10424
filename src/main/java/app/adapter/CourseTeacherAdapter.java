/*
 * Binds each teacher of a course into a small cell with name and photo; CourseTypeAdapter creates
 * one per course row for its horizontal teacher strip.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import android.content.Context;
import android.widget.ImageView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

import app.download.AppCacheUtils;

public class CourseTeacherAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean.TeachersBean, ItemViewHolder> {

    public Context context;

    public CourseTeacherAdapter(Context context, List<CourseTypeEntity.ListBean.TeachersBean> data) {
        super(R.layout.item_course_teacher, data);
        this.context = context;
    }

    @Override
    public void convert(ItemViewHolder holder, CourseTypeEntity.ListBean.TeachersBean item) {
        holder.setText(R.id.tv_teacher_name, item.getUserName());
        // The image URL goes straight from the entity to AppCacheUtils, which loads it into the
        // cell's photo view.
        AppCacheUtils.loadImage(context,
                item.getUserImg(),
                holder.findView(R.id.iv_teacher_photo));
    }
}
