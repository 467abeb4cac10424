/*
 * Built through inflate, which inflates the layout, finds its five required views and passes them
 * in order to the constructor. A missing view fails at once rather than leaving a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.AutoHeightViewPager;
import com.college.examination.phone.student.defined.JZVideoPlayer;
import com.flyco.tablayout.SlidingTabLayout;

import app.util.ViewFinder;

/**
 * Views of activity_course_detail: the player, the head (layout_course_detail_head: name and study
 * progress) and the intro / chapters / teachers pages under their tabs.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final JZVideoPlayer videoPlayer;
    public final TextView tvCourseTitle;
    public final TextView tvStudyProgress;
    public final SlidingTabLayout tabLayout;
    public final AutoHeightViewPager viewPager;

    public ActivityCourseDetailBinding(LinearLayout root, JZVideoPlayer videoPlayer, TextView tvCourseTitle,
                                       TextView tvStudyProgress, SlidingTabLayout tabLayout, AutoHeightViewPager viewPager) {
        this.root = root;
        this.videoPlayer = videoPlayer;
        this.tvCourseTitle = tvCourseTitle;
        this.tvStudyProgress = tvStudyProgress;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container until whoever adds
        // it supplies them.
        View view = inflater.inflate(R.layout.activity_course_detail, null, false);
        // The order of ids must match the casts and constructor arguments below: views[0] is the
        // player and views[4] the pager.
        int[] ids = {R.id.player, R.id.tv_course_title, R.id.tv_study_progress, R.id.tabLayout,
                R.id.viewPager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full name of the missing id, such as
                // package:id/tabLayout, so the message names the view absent from the layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a LinearLayout and each found view must be of its cast type,
        // or a ClassCastException is thrown here.
        return new ActivityCourseDetailBinding((LinearLayout) view, (JZVideoPlayer) views[0], (TextView) views[1],
                (TextView) views[2], (SlidingTabLayout) views[3], (AutoHeightViewPager) views[4]);
    }
}
