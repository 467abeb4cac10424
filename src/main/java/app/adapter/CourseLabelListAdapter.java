/*
 * Binds course labels into the label row layout, showing the name and applying the entity's text
 * and background colours when present. CourseTypeAdapter uses it for the horizontal label strip in
 * each course row.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

public class CourseLabelListAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean.CourseLabelBean, ItemViewHolder> {

    public CourseLabelListAdapter(Context context, List<CourseTypeEntity.ListBean.CourseLabelBean> list) {
        super(R.layout.item_course_label, list);
    }

    @Override
    public void convert(ItemViewHolder holder, CourseTypeEntity.ListBean.CourseLabelBean item) {
        holder.setText(R.id.tv_label, item.getLabelName());
        TextView tv_label = holder.findView(R.id.tv_label);
        // Skipped for null or empty strings; a non-empty string parseColor cannot read, such as
        // "blue-ish", throws and stops the bind.
        if (!TextUtils.isEmpty(item.getColor())) {
            tv_label.setTextColor(Color.parseColor(item.getColor()));
        }
        if (!TextUtils.isEmpty(item.getBackgroundColor())) {
            tv_label.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        }
    }
}
