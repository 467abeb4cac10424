package app.loadmore;

import com.chad.library.R;

import app.adapter2.c_2;

public abstract class LoadMoreView {
    public int loadStatus = 1;
    public boolean loadEndShown = false;
    public final void setLoadEndVisible(c_2 helper, boolean visible) {
        int viewId = R.id.load_more_load_end_view;
        if (viewId != 0) {
            helper.e(viewId, visible);
        }
    }
}
