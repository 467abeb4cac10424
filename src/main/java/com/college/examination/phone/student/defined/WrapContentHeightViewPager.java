/*
 * A ViewPager that sizes its height to its tallest attached page and decides, on each touch move,
 * whether its parent may take over the gesture. A mostly vertical move, or a horizontal swipe past
 * the first or last page, leaves the parent free to intercept; any other horizontal swipe keeps
 * the gesture for the pager. mDownX and mDownY carry the press point from ACTION_DOWN to the later
 * moves.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    /**
     * Press point of the current gesture, recorded on ACTION_DOWN and compared against on every
     * ACTION_MOVE.
     */
    public int mDownX = 0;
    public int mDownY = 0;
    /**
     * Passed as the smoothScroll flag by setCurrentItem(int); it is false by default, so page
     * changes through that method jump without animation.
     */
    public boolean mScrollable = false;
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Direction is judged from the total movement since the press, not from the last
                // step. For example, down at (100,100) and move to (40,110) gives dx -60 and dy
                // 10, a leftward swipe; a tie such as dx 20, dy 20 counts as horizontal.
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();

                // 判断左右滑动还是上下滑动
                if (Math.abs(moveX - mDownX) < Math.abs(moveY - mDownY)) {// 上下滑动
                    // 不拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {// 左右滑动
                    // 左滑
                    if ((moveX - mDownX) < 0) {
                        // 当前位置是最后一张
                        if (getCurrentItem() == getAdapter().getCount() - 1) {
                            // 不拦截
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {// 不是最后一张
                            // 拦截
                            if (getCurrentItem() < getAdapter().getCount() - 1) {
                                // A leftward swipe before the last page, for example on page 2 of
                                // 5, asks the parent not to intercept so the pager keeps the
                                // gesture; ViewGroup clears this request when a new gesture
                                // starts.
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    } else {// 右滑
                        // 当前位置是第一张
                        if (getCurrentItem() == 0) {
                            // 不拦截
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {// 其它情况
                            // A rightward swipe from any page after the first is kept the same
                            // way; on page 0 the parent stays free to intercept.
                            if (getCurrentItem() > 0) {
                                // 拦截
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Every event still goes through normal ViewPager dispatch; the switch above only changes
        // what the parent is allowed to do.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass measures the pager and its children before their heights are read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        // 下面遍历所有child的高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each attached child is measured at the pager's width spec with no height limit to
            // get its natural height; pages not held as children at this moment do not count.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childHeight = child.getMeasuredHeight();
            if (childHeight > height) // 采用最大的view的高度。
                height = childHeight;
        }
        // With no children the height becomes 0. Pages of 300px and 420px give an exact height of
        // 420px, and the second super call measures the pager to that height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);//精确模式
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setScrollable(boolean scrollable) {
    }
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, mScrollable);
    }

}
