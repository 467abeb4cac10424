/*
 * Pads every cell equally on all four sides, converting the size to pixels on each call.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Even gaps around the cells of a picture grid.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 4 dp on every side, so two neighbours sit 8 dp apart and edge cells 4 dp from the list;
        // at density 3 this is 12 px.
        int space = SizeUtils.dp2px(4.0F);
        outRect.set(space, space, space, space);
    }
}
