/*
 * Row holder that looks up child views by id once and keeps them in views, so later setText,
 * setTextRes and setVisible calls on the same id skip findViewById. Each setter returns the holder
 * so calls can be chained. addOnClickListener records the id in childClickIds and forwards taps on
 * that child to the adapter's child-click listener, with the position counted after header rows;
 * adapter must be assigned before such a tap arrives.
 */
package app.adapter2;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public BaseQuickAdapter adapter = null;
    public final SparseArray<View> views = new SparseArray<>();

    public final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public ItemViewHolder addOnClickListener(final int viewId) {
        childClickIds.add(viewId);
        final View view = findView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.getOnItemChildClickListener() != null) {
                        // The layout position counts header rows, so it is shifted to an index
                        // into the data: layout position 3 with one header gives 2.
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, getLayoutPosition()-adapter.getHeaderLayoutCount());
                    }
                }
            });
        }
        return this;
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ItemViewHolder setTextRes(int viewId, int textRes) {
        ((TextView) findView(viewId)).setText(textRes);
        return this;
    }

    public ItemViewHolder setText(int viewId, CharSequence text) {
        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public ItemViewHolder setVisible(int viewId, boolean isVisible) {
        findView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
