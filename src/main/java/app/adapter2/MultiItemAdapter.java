/*
 * Adapter for lists that mix row layouts: each item reports its type, and the layout registered
 * for that type with addItemType is inflated for it.
 */
package app.adapter2;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiItemAdapter<T extends MultiItemEntity, K extends ItemViewHolder> extends BaseQuickAdapter<T, K> {

    public SparseIntArray layoutIds;

    /**
     * layoutIds is created on the first call, so at least one type must be registered before any
     * holder is built, or onCreateDefViewHolder reads a null map. Registering a type again
     * replaces its layout.
     */
    public void addItemType(int type, int layoutResId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutResId);
    }

    public MultiItemAdapter(List<T> data) {
        super(data);
    }

    @Override
    public int getDefItemViewType(int position) {
        // Items that do not implement MultiItemEntity get type -255. A type with no registered layout gets
        // layout id -404.
        Object item = mData.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        return -255;
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutIds.get(viewType, -404));
    }
}
