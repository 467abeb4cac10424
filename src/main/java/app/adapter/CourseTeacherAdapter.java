package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

import app.download.AppCacheUtils;

public class CourseTeacherAdapter extends x4.b_2<CourseTypeEntity.ListBean.TeachersBean, x4.c_2> {

    public Context context;

    public CourseTeacherAdapter(Context context, List<CourseTypeEntity.ListBean.TeachersBean> data) {
        super(R.layout.item_course_teacher, data);
        this.context = context;
    }

    @Override
    public void convert(x4.c_2 holder, CourseTypeEntity.ListBean.TeachersBean item) {
        holder.d(R.id.tv_teacher_name, item.getUserName());
        // The photo is loaded with the constructor's context into the recycled ImageView on every
        // bind.
        AppCacheUtils.loadImage(context,
                item.getUserImg(),
                (ImageView) holder.b(R.id.iv_teacher_photo));
    }
}
