/*
 * Subclasses supply convert and, for several row types, override getDefItemViewType and
 * onCreateDefViewHolder. RecyclerView calls onCreateViewHolder to inflate a row and wire its
 * click, then onBindViewHolder to pass the item at that position to convert. Every data change
 * goes through mData followed by a notify call, which keeps RecyclerView's positions in step with
 * the list.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: one row layout (or one per item type, see
 * MultiItemAdapter), rows bound by convert, taps on a row or on a row's child views reported to
 * listeners, and expandable items whose sub-items it inserts below them.
 */
public abstract class BaseQuickAdapter<T, K extends ItemViewHolder> extends RecyclerView.Adapter<K> {
    protected Context mContext;
    /**
     * Never null once constructed: a null list becomes a new empty one. A non-null list is kept as
     * given, so the caller and this adapter share it.
     */
    protected List<T> mData;
    protected int mLayoutResId;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        // The start is read before adding, so inserting three items into a list of five notifies
        // positions 5 to 7. A null collection throws.
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        // Throws IndexOutOfBoundsException for a position outside mData.
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** This adapter adds no header rows. */
    public int getHeaderLayoutCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    public int getDefItemViewType(int position) {
        // Every row is type 0 unless a subclass overrides this.
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent for each new holder, so convert can use mContext
        // even when the constructor was given none.
        mContext = parent.getContext();
        K holder = onCreateDefViewHolder(parent, viewType);
        holder.adapter = this;
        bindViewClickListener(holder);
        return holder;
    }

    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    @SuppressWarnings("unchecked")
    public K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // The cast is unchecked. A subclass whose K is a narrower holder type must override this,
        // or the mismatch surfaces as a ClassCastException where the holder is used as K.
        return (K) new ItemViewHolder(view);
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so it follows any moves and removals since the
            // holder was made. A holder no longer in the adapter gives -1, and the tap is dropped.
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, mData.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Shows the sub-items of the expandable item at that position below it; returns how many. */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        int count = 0;
        // An item already expanded is left alone and counts 0; otherwise it is marked expanded
        // even when it has no sub-items. Sub-items go right after it: an item at 2 with three
        // sub-items puts them at 3, 4 and 5, and the old row 3 moves to 6.
        if (!expandable.isExpanded()) {
            List<T> subItems = expandable.getSubItems();
            if (subItems != null) {
                mData.addAll(position + 1, subItems);
                count = subItems.size();
            }
            expandable.setExpanded(true);
            notifyDataSetChanged();
        }
        return count;
    }

    /** Hides the sub-items of the expandable item at that position; returns how many. */
    @SuppressWarnings("unchecked")
    public int collapse(int position, boolean animate) {
        T item = getItem(position);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        IExpandable<T> expandable = (IExpandable<T>) item;
        int count = 0;
        // The count rows right after the item are removed, on the assumption that they are still
        // its sub-items; in the example above, collapsing 2 clears rows 3 to 5. Clearing the
        // subList view removes those rows from mData itself.
        if (expandable.isExpanded()) {
            List<T> subItems = expandable.getSubItems();
            if (subItems != null) {
                count = subItems.size();
                mData.subList(position + 1, position + 1 + count).clear();
            }
            expandable.setExpanded(false);
            notifyDataSetChanged();
        }
        return count;
    }
}
