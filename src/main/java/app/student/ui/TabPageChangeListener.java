package app.student.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the course tab's current page, which a search reloads.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final CourseTabFragment fragment;

    public TabPageChangeListener(CourseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentTab = position;
    }
}
