/*
 * Adds an 8dp gap to the right of every item, including the last, in the list it decorates;
 * CourseTypeAdapter attaches it to label strips.
 */
package app.adapter;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class CourseLabelSpacingDecoration extends RecyclerView.ItemDecoration {
    public CourseLabelSpacingDecoration(CourseTypeAdapter adapter) {
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.right = SizeUtils.dp2px(8.0F);
    }
}
