/*
 * Binds course catalogue entries into the same row layout the catalogue adapter uses, but sets
 * only the chapter-and-name title and the HTML introduction. The play button keeps the text the
 * layout gives it, and its clicks are forwarded to the adapter's child-click listener.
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

public class CourseDirectoryAdapter extends BaseQuickAdapter<CourseTypeEntity.ListBean.CourseCatalogueBean, ItemViewHolder> {

    public Context context;

    public CourseDirectoryAdapter(Context context, List<CourseTypeEntity.ListBean.CourseCatalogueBean> courseCatalogues) {
        super(R.layout.item_course_directory, courseCatalogues);
        this.context = context;
    }

    @Override
    public void convert(ItemViewHolder holder, CourseTypeEntity.ListBean.CourseCatalogueBean item) {
        holder.setText(R.id.tv_title, item.getChapter() + "：" + item.getCatalogueName());
        TextView tv_content = holder.findView(R.id.tv_content);
        // Html.fromHtml calls the image getter for each img tag and the tag handler for each tag
        // it does not know itself.
        tv_content.setText(
                Html.fromHtml(item.getIntroduce(),
                        new HtmlImageGetter(context, tv_content),
                        new HtmlTagHandler())
        );

        holder.addOnClickListener(R.id.tv_go_play);
    }
}
