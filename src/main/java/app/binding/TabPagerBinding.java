/*
 * Exposes a tab strip from the flyco CommonTabLayout library alongside its RelativeLayout root,
 * for a page that switches content by tab.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Callers construct this directly. getRoot returns the RelativeLayout root.
 */
public final class TabPagerBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * tabLayout is the only child view kept as a field, so any tab setup goes through it.
     */
    public final CommonTabLayout tabLayout;
    public TabPagerBinding(RelativeLayout root,FrameLayout frameLayout,CommonTabLayout tabLayout,NoScrollViewPager viewPager){this.root=root;this.tabLayout=tabLayout;}
    @Override public View getRoot(){return root;}
}
