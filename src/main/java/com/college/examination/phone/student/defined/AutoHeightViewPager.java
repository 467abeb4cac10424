/*
 * ViewPager whose height follows the page registered for the current index. onMeasure measures
 * that page at its natural height, then measures the pager with exactly that height. Pages are
 * registered with putViewAt, keyed by index, and the caller sets pageIndex. Swiping can be
 * switched off with setScrollable.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {

    public int pageIndex;
    public int measuredHeight = 0;
    public HashMap<Integer, View> pageViews = new LinkedHashMap<Integer, View>();
    public boolean scrollable = true;


    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This runs only when more pages are registered than pageIndex; otherwise the last
        // measuredHeight (0 at first) is reused. Example: with pages at 0 to 2 and pageIndex 1, if
        // page 1 measures 480px, the pager becomes exactly 480px tall.
        if (pageViews.size() > pageIndex) {
            View view = pageViews.get(pageIndex);
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.scrollable) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the touch without passing it to ViewPager, so the pager does not
        // swipe.
        return true;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void putViewAt(View page, int index) {
        pageViews.put(index, page);
    }

}
