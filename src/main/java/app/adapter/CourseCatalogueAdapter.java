/*
 * Binds a course's catalogue entries into the course-directory row layout. Each row shows chapter
 * and name as the title, highlighted when the entry is selected. It also shows an HTML
 * introduction rendered with inline images and custom tags, and a play button whose label follows
 * the entry's status. The button's clicks go to the adapter's child-click listener.
 */
package app.adapter;

import app.adapter2.ItemViewHolder;
import app.adapter2.BaseQuickAdapter;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.CourseTypeEntity;

import java.util.List;

import html.HtmlImageGetter;
import html.HtmlTagHandler;

public class CourseCatalogueAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean.UserCourseBean.UserCourseCatalogueListDTO, ItemViewHolder> {

    public Context context;

    public CourseCatalogueAdapter(Context context, List<CourseTypeEntity.ListBean.UserCourseBean.UserCourseCatalogueListDTO> courseCatalogues) {
        super(R.layout.item_course_directory, courseCatalogues);
        this.context = context;
    }

    @Override
    public void convert(ItemViewHolder holder, CourseTypeEntity.ListBean.UserCourseBean.UserCourseCatalogueListDTO item) {
        holder.setText(R.id.tv_title, item.getChapter() + "：" + item.getCatalogueName());
        // Both branches set a colour, so a recycled row never keeps the highlight from an earlier
        // entry.
        if (item.isSelect()) {
            ((TextView) holder.findView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.color_3d8aff));
        } else {
            ((TextView) holder.findView(R.id.tv_title)).setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        TextView tv_content = holder.findView(R.id.tv_content);
        TextView tv_goPlay = holder.findView(R.id.tv_go_play);

        tv_content.setText(
                Html.fromHtml(item.getIntroduce(),
                        new HtmlImageGetter(context, tv_content),
                        new HtmlTagHandler())
        );

        // Status 0, 1 and 2 pick the start, continue and replay labels; any other value leaves the
        // button's text unchanged.
        switch (item.getStatus()) {
            case 0:
                tv_goPlay.setText(R.string.start_play);
                break;
            case 1:
                tv_goPlay.setText(R.string.continue_play);
                break;
            case 2:
                tv_goPlay.setText(R.string.play_again);
                break;
        }

        holder.addOnClickListener(R.id.tv_go_play);
    }
}
