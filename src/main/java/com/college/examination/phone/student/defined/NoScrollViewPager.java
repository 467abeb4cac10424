/*
 * ViewPager with swiping off by default. While scrollable is false it neither intercepts nor
 * handles touches, so they go to its children. setCurrentItem(int) jumps or animates according to
 * smoothScroll.
 */
package com.college.examination.phone.student.defined;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * @name 带有禁止滑动的ViewPager，可选的项 false 不滑动；true 滑动
 */
public class NoScrollViewPager extends ViewPager {


    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so ViewPager's touch handling never runs while scrolling is off.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    // 设置是否滑动
    public void setScrollable(boolean isScroll) {
        scrollable = isScroll;
    }

    /**
     * Every single-argument setCurrentItem call uses smoothScroll, which is false by default, so
     * pages jump without animation unless it is set.
     */
    @Override
    public void setCurrentItem(int item) {
        // 切换页面，是否平滑滚动由 smoothScroll 决定
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * Both flags default to false when the pager is constructed.
     */
    public boolean scrollable = false;
    public boolean smoothScroll = false;

}
