/*
 * Binds one course per row: name, creation time, price, buyer count, and a buy or study button
 * chosen by whether the user has the course. Each row also holds two horizontal nested lists, the
 * course labels and the teachers. These get fresh adapters on every bind and a spacing decoration
 * once per RecyclerView. Clicks on the button reach the adapter's child-click listener.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

public class CourseTypeAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean, ItemViewHolder> {
    public Context context;

    public CourseTypeAdapter(Context context, List<CourseTypeEntity.ListBean> data) {
        super(R.layout.item_course_type, data);
        this.context = context;
    }

    @Override
    public void convert(ItemViewHolder holder, CourseTypeEntity.ListBean item) {
        holder.setText(R.id.tv_course_title, item.getCourseName());
        holder.setText(R.id.tv_course_time, item.getCreatedAt());
        // The price is shown after a yuan sign, e.g. 99 gives ￥99; the buyer count is followed by
        // a purchase suffix.
        holder.setText(R.id.tv_course_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_buy_num, item.getNumber() + "人购买");

        TextView tv_buy = holder.findView(R.id.tv_buy);
        if (!item.isHave()) {
            tv_buy.setText(R.string.go_buy);
        } else {
            tv_buy.setText(R.string.go_study);
        }

        RecyclerView rv_course_label = holder.findView(R.id.rv_course_label);
        // The cast needs the nested RecyclerView to already own a LinearLayoutManager, for example
        // from the layout; with none it is null and the orientation call throws.
        LinearLayoutManager labelLayoutManager = (LinearLayoutManager) rv_course_label.getLayoutManager();
        labelLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        CourseLabelListAdapter courseLabelListAdapter = new CourseLabelListAdapter(context, item.getCourseLabel());
        rv_course_label.setAdapter(courseLabelListAdapter);
        // Holders are rebound as rows scroll, so without this check each bind would add another
        // decoration and the 8dp gaps would stack.
        if (rv_course_label.getItemDecorationCount() == 0) {
            rv_course_label.addItemDecoration(new CourseLabelSpacingDecoration(this));
        }

        RecyclerView rv_course_teacher = holder.findView(R.id.rv_course_teacher);
        LinearLayoutManager teacherLayoutManager = (LinearLayoutManager) rv_course_teacher.getLayoutManager();
        teacherLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        CourseTeacherAdapter courseTeacherAdapter = new CourseTeacherAdapter(context, item.getTeachers());
        rv_course_teacher.setAdapter(courseTeacherAdapter);
        if (rv_course_teacher.getItemDecorationCount() == 0) {
            rv_course_teacher.addItemDecoration(new CourseTeacherSpacingDecoration(this));
        }

        holder.addOnClickListener(R.id.tv_buy);
    }
}
