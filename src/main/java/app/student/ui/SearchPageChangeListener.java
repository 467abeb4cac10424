package app.student.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps SearchFragment.currentTab on the page shown, so a search reloads that page.
 */
public class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SearchFragment fragment;

    public SearchPageChangeListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.currentTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
