package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

public class TeacherIntroduceAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean.TeachersBean, ItemViewHolder> {

    public Context context;

    public TeacherIntroduceAdapter(Context context, List<CourseTypeEntity.ListBean.TeachersBean> teacher) {
        super(R.layout.item_teacher_introduce, teacher);
        this.context = context;
    }

    @Override
    public void convert(ItemViewHolder holder, CourseTypeEntity.ListBean.TeachersBean item) {
        Context context = this.context;
        String imgurl = item.getUserImg();
        ImageView iv = (ImageView) holder.findView(R.id.iv_teacher_photo);
        // 10.0F and color_3283ff go into q7.a_2, and it goes with i4.i_2 into z3.g_2. The request
        // is rebuilt on every bind.
        int roundingRadius = SizeUtils.dp2px(10.0F);
        int waterMarkTextColor = this.context.getResources().getColor(R.color.color_3283ff);
        q7.a_2 bitmapTransformation = new q7.a_2(roundingRadius, waterMarkTextColor);
        z3.g_2<Bitmap> val = new z3.g_2<>(new i4.i_2(), bitmapTransformation);
        r4.f_2 options = r4.f_2.s(val)
                .i(R.mipmap.ic_launcher_round)
                .e(R.mipmap.ic_launcher_round);

        // Options are attached before the target view is given, so they apply to this load.
        com.bumptech.glide.b_2.e(context)
                .n()
                .B(imgurl)
                .a(options)
                .z(iv);

        holder.setText2(R.id.tv_teacher_name, item.getUserName());
        holder.setText2(R.id.tv_teacher_type, item.getPosition());
        holder.setText2(R.id.tv_teacher_info, item.getIntroduce());
    }
}
