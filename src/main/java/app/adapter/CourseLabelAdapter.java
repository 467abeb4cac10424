package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

public class CourseLabelAdapter extends x4.b_2<CourseTypeEntity.ListBean.CourseLabelBean, x4.c_2> {
    public CourseLabelAdapter(List courseLabels) {
        super(R.layout.item_course_label, courseLabels);
    }

    @Override
    public void convert(x4.c_2 holder, CourseTypeEntity.ListBean.CourseLabelBean item) {
        holder.d(R.id.tv_label, item.getLabelName());
        TextView tv_label = (TextView) holder.b(R.id.tv_label);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a
        // malformed colour stops the bind. Empty or null colours are skipped.
        if (!TextUtils.isEmpty(item.getColor())) {
            tv_label.setTextColor(Color.parseColor(item.getColor()));
        }
        if (!TextUtils.isEmpty(item.getBackgroundColor())) {
            tv_label.setBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        }
    }
}
