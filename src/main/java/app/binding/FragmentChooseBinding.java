/*
 * Holds a tab strip, a separate tab list and a pager under a ConstraintLayout root. Callers
 * connect the tabs and pages through these fields.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.college.examination.phone.student.defined.WrapContentHeightViewPager;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of fragment_choose.
 */
public final class FragmentChooseBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SlidingTabLayout tabLayout;
    /**
     * A RecyclerView kept beside tabLayout. It is a separate view from the sliding tabs.
     */
    public final RecyclerView tabRecycleView;
    /**
     * A custom ViewPager from the app's widget package. Its name suggests it sizes to its content,
     * but that behaviour lives in that class.
     */
    public final WrapContentHeightViewPager viewPager;

    public FragmentChooseBinding(ConstraintLayout root, SlidingTabLayout tabLayout, RecyclerView tabRecycleView, WrapContentHeightViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.tabRecycleView = tabRecycleView;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
