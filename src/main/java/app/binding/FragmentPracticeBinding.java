/*
 * Holds the practice home's banner, title bar binding, chapter tab strip and pager. The app bar
 * and the inner LinearLayout are passed in but not stored. Callers link tabLayout to viewPager
 * themselves.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

/**
 * The practice home (fragment_practice): banner, title bar, chapter tabs and their pages.
 */
public final class FragmentPracticeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Banner banner;
    public final IncludeCourseTitleBinding cltPracticeTitle;
    public final SlidingTabLayout tabLayout;
    public final NoScrollViewPager viewPager;

    /**
     * root and llPractice are both LinearLayouts. Swapping them changes which view getRoot
     * returns, without a compile error.
     */
    public FragmentPracticeBinding(LinearLayout root, AppBarLayout appBarLayout, Banner banner, IncludeCourseTitleBinding cltPracticeTitle, LinearLayout llPractice, SlidingTabLayout tabLayout, NoScrollViewPager viewPager) {
        this.root = root;
        this.banner = banner;
        this.cltPracticeTitle = cltPracticeTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
