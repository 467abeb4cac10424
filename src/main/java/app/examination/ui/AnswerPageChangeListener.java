package app.examination.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps AnswerQuestionFragment.currentTab on the page shown, so a search reloads that tab.
 */
public class AnswerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AnswerQuestionFragment fragment;

    public AnswerPageChangeListener(AnswerQuestionFragment fragment) {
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
