package app.examination.ui;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(CorrectionListFragment owner) {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {

        // Only items after the first get top spacing, so gaps fall between items and not above the
        // list.
        if (itemPosition != 0) {
            outRect.top = com.blankj.utilcode.util.j_2.a(16.0F);
        }
    }
}
