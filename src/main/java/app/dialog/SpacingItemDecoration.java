/*
 * Item decoration for ChooseJobDialog's filter list.
 */
package app.dialog;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public SpacingItemDecoration(ChooseJobDialog dialog) {
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Every item gets a 27 dp bottom gap, converted to pixels for the current density.
        outRect.bottom = SizeUtils.dp2px(27.0F);
    }
}
