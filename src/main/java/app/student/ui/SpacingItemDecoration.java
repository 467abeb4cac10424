/*
 * Adds a 10dp top gap, converted to pixels with SizeUtils, above every item except the first; the
 * fragment argument is not stored.
 */
package app.student.ui;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public SpacingItemDecoration(ExamListFragment fragment) {}

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (itemPosition != 0) {
            outRect.top = SizeUtils.dp2px(10.0F);
        }
    }
}
