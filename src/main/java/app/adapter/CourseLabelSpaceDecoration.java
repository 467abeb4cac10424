package app.adapter;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.j_2;

public class CourseLabelSpaceDecoration extends RecyclerView.ItemDecoration {

	public CourseLabelSpaceDecoration(MineCourseAdapter mineCourseAdapter) {

	}

	@Override
	public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
		// Every label, including the last, gets the same right offset, j_2.a(8.0F). The adapter
		// argument is not stored.
		outRect.right = j_2.a(8.0F);
	}
}
