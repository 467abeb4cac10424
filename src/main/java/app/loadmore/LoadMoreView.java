/*
 * Base for a list footer's load-more state; setLoadEndVisible shows or hides tv_end on the given
 * holder, skipping an id of 0.
 */
package app.loadmore;

import com.college.examination.flat.R;

import app.adapter2.ItemViewHolder;

public abstract class LoadMoreView {
    public int loadStatus = 1;
    public boolean loadEndShown = false;
    public final void setLoadEndVisible(ItemViewHolder helper, boolean visible) {
        int viewId = R.id.tv_end;
        if (viewId != 0) {
            helper.setVisible(viewId, visible);
        }
    }
}
