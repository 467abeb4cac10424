package app.adapter;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class CourseLabelSpacingDecoration extends RecyclerView.ItemDecoration {
    public CourseLabelSpacingDecoration(CourseTypeAdapter adapter) {
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Gap to the right of every label, the last one included; other sides stay zero.
        outRect.right = com.blankj.utilcode.util.j_2.a(8.0F);
    }
}
