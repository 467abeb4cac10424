/*
 * Puts 16 dp of space above every row except the first, so gaps fall only between rows.
 */
package app.examination.ui;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(CorrectionListFragment owner) {

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {

        // Position 0 keeps a zero top offset so the list starts flush.
        if (itemPosition != 0) {
            outRect.top = SizeUtils.dp2px(16.0F);
        }
    }
}
