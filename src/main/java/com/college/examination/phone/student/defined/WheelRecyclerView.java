/*
 * A vertical RecyclerView that works as a picker wheel over a list of ProvinceEntity.ListBean
 * names. The constructor reads styled attributes into the fields the inner classes share, then
 * installs a LinearLayoutManager, the optional LineDecoration, the WheelAdapter and the
 * WheelScrollListener. setData copies the items into mItems, and the adapter pads them with blank
 * rows. onMeasure fixes the height at 5 + 2 * mCenterIndex rows. While the list scrolls, the
 * listener restyles the visible rows; when it stops, the listener snaps to a whole row, stores
 * mSelectedPosition as an index into mItems and reports it to the OnItemSelectListener.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模仿iOS滑轮控件
 */
public class WheelRecyclerView extends RecyclerView {

    /**
     * Width used when the parent gives no width constraint; in every other mode, getDefaultSize in
     * onMeasure returns the spec size instead.
     */
    public final int mWheelWidth = SizeUtils.dp2px(160.0F);

    /**
     * Row height in pixels, shared by measuring, view-holder creation, the scroll listener and the
     * divider. onMeasure overwrites it when the height is exact, and onCreateViewHolder reads the
     * value current at the time each holder is made.
     */
    public int mItemHeight;

    /**
     * Kept as a field so the scroll listener can look up row views by adapter position; its
     * orientation is vertical by default.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Paint for the two divider lines, set up once in the constructor from mLineColor and
     * mLineStrokeWidth.
     */
    public Paint mLinePaint;
    //选中的颜色
    public int mSelectedColor;
    //未选中的颜色
    public int mNormalColor;
    //选中的字体大小
    public float mSelectedTextSize;
    //未选中的字体大小
    public float mNormalTextSize;
    //选中的索引
    public int mSelectedPosition;
    //水平线长
    public float mLineLength;
    //水平线宽
    public float mLineStrokeWidth;
    //水平线颜色
    public int mLineColor;
    //上下多余的个数
    public int mCenterIndex;


    //数据
    public List<ProvinceEntity.ListBean> mItems;

    //适配器
    public WheelAdapter mAdapter;
    /**
     * Receiver for settled selections; it may stay null, and the scroll listener checks for that
     * before calling it.
     */
    public OnItemSelectListener listener;

    /**
     * Every attribute not given falls back to the defaults below.
     */
    public WheelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //一些默认值
        int defaultItemHeight = SizeUtils.dp2px(50.0F);
        int defaultSelectedColor = getResources().getColor(R.color.black);
        int defaultOtherColor = getResources().getColor(R.color.color_808080);
        // Selected and unselected text share the same 13dp default, so unless the attributes
        // differ, only the color tells the two apart.
        int defaultSelectedSize = SizeUtils.dp2px(13.0F);
        int defaultOtherSize = SizeUtils.dp2px(13.0F);
        int defaultLineWidth = SizeUtils.dp2px(1.0F);
        int defaultLineColor = Color.parseColor("#F5F5F5");

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelRecyclerView);
        mItemHeight = (int) a.getDimension(R.styleable.WheelRecyclerView_itemHeight, defaultItemHeight);
        mSelectedColor = a.getColor(R.styleable.WheelRecyclerView_selectTextColor, defaultSelectedColor);
        mNormalColor = a.getColor(R.styleable.WheelRecyclerView_unselectTextColor, defaultOtherColor);
        mSelectedTextSize = a.getDimension(R.styleable.WheelRecyclerView_selectTextSize, defaultSelectedSize);
        mNormalTextSize = a.getDimension(R.styleable.WheelRecyclerView_unselectTextSize, defaultOtherSize);
        // wheelOffset defaults to 0. It sets the number of blank rows before the first item and
        // the index from the top of the highlighted row, and the visible row count is 5 + 2 * this
        // value.
        mCenterIndex = a.getInteger(R.styleable.WheelRecyclerView_wheelOffset, 0);
        // A value of -1 marks a divider length that was not set; onMeasure replaces it with the
        // measured width the first time it runs.
        mLineLength = a.getDimension(R.styleable.WheelRecyclerView_dividerWidth, -1.0F);
        mLineStrokeWidth = a.getDimension(R.styleable.WheelRecyclerView_dividerHeight, defaultLineWidth);
        mLineColor = a.getColor(R.styleable.WheelRecyclerView_dividerColor, defaultLineColor);

        a.recycle();

        mItems = new ArrayList<>();

        //创建水平线画笔
        mLinePaint = new Paint();
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(mLineStrokeWidth);

        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);

        //添加分割线
        if (mLineColor != 0 && mLineStrokeWidth != 0 && mLineLength != 0) {
            addItemDecoration(new LineDecoration());
        }

        mAdapter = new WheelAdapter();
        setAdapter(mAdapter);

        addOnScrollListener(new WheelScrollListener());
    }

    /**
     * Returns the data index last stored by setSelect, or by the scroll listener when scrolling
     * settled; before any data is set it is 0.
     */
    public int getSelected() {
        return mSelectedPosition;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The number of rows on screen is always 5 + 2 * mCenterIndex. Without an exact height,
        // for example itemHeight 50px and mCenterIndex 1, the view asks for 50 * 7 = 350px. With
        // an exact height of 500px, rows become 500 / 7 = 71px and the 3px remainder is left over.
        if (heightMode != MeasureSpec.EXACTLY) {
            //如果不是固定高度，则设置高度为各个item高度的总和
            height = mItemHeight * (5 + mCenterIndex * 2);
        } else {
            //如果是固定高度或match_parent模式则根据当前高度重新设置item高度
            mItemHeight = height / (5 + mCenterIndex * 2);
        }

        int width = getDefaultSize(mWheelWidth, widthMeasureSpec);
        // Runs only while the length is still -1, so the width from the first measure pass is kept
        // even if later passes give another width.
        if (mLineLength == -1) {
            //如果未设置水平线长，则默认为控件的width
            mLineLength = width;
        }
        setMeasuredDimension(width, height);

    }

    /**
     * 设置数据
     */
    public void setData(List<ProvinceEntity.ListBean> data) {
        // A null list is ignored, leaving the current data and selection as they were.
        if (data == null) {
            return;
        }
        // The elements are copied into mItems, so later changes to the caller's list do not reach
        // the wheel.
        mItems.clear();
        mItems.addAll(data);
        // The adapter is notified before setSelect, so the scroll request is made against the new
        // item count.
        mAdapter.notifyDataSetChanged();
        //默认选中第一个
        setSelect(0);
        scrollTo(0, 0);
    }

    /**
     * 选中监听事件
     */
    public void setOnSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Restyles rows on every scroll step and snaps to a whole row when scrolling stops. Both
     * callbacks choose between the first visible row and the next one by whether more than half of
     * the first row has scrolled off.
     */
    public class WheelScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //获取第一个显示的条目的索引值
            int firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
            //indexAdd用于标识第一个显示的条目是否显示超过一半，若显示没超过一半，则默认第一个显示的为选中的这item，反之则默认第二个为选中的
            boolean indexAdd = false;
            if (firstVisibleItemIndex != -1) {
                Rect rect = new Rect();
                //获取第一个显示的item的矩形区域
                layoutManager.findViewByPosition(firstVisibleItemIndex).getHitRect(rect);
                // With itemHeight 50px, a first row whose top is at -30 is more than half hidden
                // (30 > 25), so every lookup below moves one position down; at -20 it stays on the
                // first visible row.
                if (Math.abs(rect.top) > mItemHeight / 2) {
                    indexAdd = true;
                }
            } else {
                return;
            }
            // Walks the 5 + 2 * mCenterIndex rows on screen and gives the selected style to the
            // row at offset mCenterIndex. Data index d sits at adapter position d + mCenterIndex,
            // so that row shows the item at index firstVisibleItemIndex (plus one when indexAdd),
            // the same index the idle handler stores.
            for (int i = 0; i < 5 + mCenterIndex * 2; i++) {
                //默认选中的那项的位置
                int selectedItemPosition = firstVisibleItemIndex + i;
                TextView textView;
                if (indexAdd) {
                    textView = (TextView) layoutManager.findViewByPosition(selectedItemPosition + 1);
                } else {
                    textView = (TextView) layoutManager.findViewByPosition(selectedItemPosition);
                }
                if (i == mCenterIndex) {
                    //变大变亮
                    textView.setTextColor(mSelectedColor);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedTextSize);
                } else {
                    //变小变暗
                    textView.setTextColor(mNormalColor);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize);
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the settle to idle picks a selection, so dragging and flinging never report
            // one.
            if (newState == SCROLL_STATE_IDLE) {
                //获取到第一个显示的item的索引值
                int selected = layoutManager.findFirstVisibleItemPosition();
                //如果为-1，则直接返回
                if (selected == -1) {
                    return;
                }

                Rect rect = new Rect();
                //获取到显示的第一条记录的view
                View view = layoutManager.findViewByPosition(selected);
                //获取这个view的矩形区域
                view.getHitRect(rect);
                // Snaps by scrolling so the chosen row's top lands on the top edge. With
                // itemHeight 50px and top -30, bottom is 20, so the list scrolls 20px further and
                // the next row is chosen. With top -10, it scrolls by -10 back onto this row.
                if (Math.abs(rect.top) > mItemHeight / 2) {
                    //如果滑动距离已超过了itemHeight的一半，则滑向第下一个条目
                    smoothScrollBy(0, rect.bottom);
                    mSelectedPosition = selected + 1;
                } else {
                    //否则的话，则滑向第一个条目
                    smoothScrollBy(0, rect.top);
                    mSelectedPosition = selected;
                }

                // The snap scroll ends in another idle state with the row top at 0, so the
                // listener can be told the same position a second time.
                if (listener != null) {
                    // The position passed is an index into mItems, not an adapter position.
                    listener.onItemSelected(mSelectedPosition, mItems.get(mSelectedPosition).getName());
                }
            }
        }
    }

    /**
     * 具体设置某条选中
     */
    public void setSelect(int select) {
        mSelectedPosition = select;
        layoutManager.scrollToPosition(select);
    }

    /**
     * Adapter positions are offset by mCenterIndex from data indexes, and the extra positions are
     * bound as blank rows.
     */
    public class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.ItemViewHolder> {

        /**
         * Data rows sit at positions mCenterIndex to size + mCenterIndex - 1, which leaves 4 +
         * mCenterIndex blank rows at the end, so the last item can reach the centre row. An empty
         * list shows no rows at all, not even blanks.
         */
        @Override
        public int getItemCount() {
            //item总数加上前后共4 + 2 * mCenterIndex个空item
            return mItems.size() == 0 ? 0 : mItems.size() + 4 + mCenterIndex * 2;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_wheel, parent, false));
            // Sets the row height to mItemHeight as of creation. The scroll listener casts the row
            // view itself to TextView, so tv_name must be the root of item_wheel for both to refer
            // to the same view.
            holder.itemText.getLayoutParams().height = mItemHeight;
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // With three items and mCenterIndex 1, positions 1 to 3 show items 0 to 2, while
            // position 0 and positions 4 to 8 are blank.
            if (position < mCenterIndex || position > mItems.size() + mCenterIndex - 1) {
                //对前后空item内容清空，因为回收机制，这里必须设置为空，否则item会出现内容混乱
                holder.itemText.setText("");
            } else {
                holder.itemText.setText(mItems.get(position - mCenterIndex).getName());
            }
            // Only position 0 gets a color here; the scroll listener colors the rows once the list
            // scrolls.
            if (position == 0) {
                holder.itemText.setTextColor(mSelectedColor);
            }
        }

        /**
         * Holds the tv_name text view of one row, looked up once when the holder is created.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView itemText;


            public ItemViewHolder(View itemView) {
                super(itemView);
                itemText = itemView.findViewById(R.id.tv_name);
            }
        }
    }


    /**
     * 自定义Item分割线，用Decoration实现
     */
    public class LineDecoration extends ItemDecoration {
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The lines bracket the row at index mCenterIndex from the top, the same row the
            // scroll listener highlights. With itemHeight 50px and mCenterIndex 1, they run at y =
            // 50 and y = 100, are mLineLength long and are centered on the view width. Drawing in
            // onDrawOver places them above the rows.
            float startX = getMeasuredWidth() / 2 - mLineLength / 2;
            float topStartY = mItemHeight * mCenterIndex;
            float bottomStartY = mItemHeight * (mCenterIndex + 1);
            float stopX = getMeasuredWidth() / 2 + mLineLength / 2;
            float topEndY = mItemHeight * mCenterIndex;
            float bottomEndY = mItemHeight * (mCenterIndex + 1);
            //设置水平线的起点终点
            c.drawLine(startX, topStartY, stopX, topEndY, mLinePaint);
            c.drawLine(startX, bottomStartY, stopX, bottomEndY, mLinePaint);
        }
    }

    /**
     * 选中监听
     */
    public interface OnItemSelectListener {
        /**
         * position is an index into the data list given to setData, and text is that item's name.
         */
        void onItemSelected(int position, String text);
    }
}
