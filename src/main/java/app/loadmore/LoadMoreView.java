package app.loadmore;

import com.chad.library.R;

import app.adapter2.ItemViewHolder;

public abstract class LoadMoreView {
    public int loadStatus = 1;
    public boolean loadEndShown = false;
    public final void setLoadEndVisible(ItemViewHolder helper, boolean visible) {
        int viewId = R.id.load_more_load_end_view;
        if (viewId != 0) {
            helper.setVisible(viewId, visible);
        }
    }
}
