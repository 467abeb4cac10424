/*
 * Binds teacher introductions. The photo is loaded by Glide as a centre-cropped, round-cornered
 * bitmap, then the name, position and introduction text are set. Glide.with uses the adapter's
 * context, so requests follow that context's lifecycle.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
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
        String imgurl = item.getUserImg();
        ImageView iv = holder.findView(R.id.iv_teacher_photo);
        // Corners rounded by 10dp after a centre crop. The request is rebuilt on every bind.
        int roundingRadius = SizeUtils.dp2px(10.0F);
        int waterMarkTextColor = this.context.getResources().getColor(R.color.color_3283ff);
        RoundedCorners bitmapTransformation = new RoundedCorners(roundingRadius);
        // CenterCrop runs first so the image fills the view's size before RoundedCorners clips the
        // corners; in reverse order the crop could cut the rounded corners off.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), bitmapTransformation);
        // The launcher icon stands in while the image loads, and also when the URL is null or the
        // load fails.
        RequestOptions options = RequestOptions.bitmapTransform(transformation)
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round);

        // into(iv) also cancels any earlier request on this ImageView, so a recycled row does not
        // end up showing the previous teacher's photo.
        Glide.with(this.context)
                .asBitmap()
                .load(imgurl)
                .apply(options)
                .into(iv);

        holder.setText(R.id.tv_teacher_name, item.getUserName());
        holder.setText(R.id.tv_teacher_type, item.getPosition());
        holder.setText(R.id.tv_teacher_info, item.getIntroduce());
    }
}
