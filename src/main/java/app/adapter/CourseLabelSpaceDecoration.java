package app.adapter;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class CourseLabelSpaceDecoration extends RecyclerView.ItemDecoration {

	public CourseLabelSpaceDecoration(MineCourseAdapter mineCourseAdapter) {

	}

	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		// Every label, including the last, gets the same right offset, SizeUtils.dp2px(8.0F). The adapter
		// argument is not stored.
		outRect.right = SizeUtils.dp2px(8.0F);
	}
}
