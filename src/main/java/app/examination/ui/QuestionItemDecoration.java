/*
 * Spaces the question list: each row except the first gets a 17 dp top offset, so rows are
 * separated and the list has no gap above it.
 */
package app.examination.ui;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

public class QuestionItemDecoration extends RecyclerView.ItemDecoration {
    public QuestionItemDecoration(QuestionListFragment fragment) {
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        if (position != 0) {
            outRect.top = SizeUtils.dp2px(17.0F);
        }
    }
}
