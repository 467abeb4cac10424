/*
 * Inflates fragment_course and binds its tab strip, view pager, address label and an included
 * title bar into one holder with final fields. inflate resolves each child by id and hands the
 * included title subtree to IncludeCourseTitleBinding.bind. Only after that does it cast the root
 * to LinearLayout.
 */
package app.binding;

import app.util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentCourseBinding implements ViewBinding {
	public final LinearLayout root;
	public final IncludeCourseTitleBinding includeCourseTitle;
	public final SlidingTabLayout tabLayout;
	public final TextView tvChooseAddress;
	public final NoScrollViewPager viewPager;
	public FragmentCourseBinding(LinearLayout root, IncludeCourseTitleBinding includeCourseTitle, SlidingTabLayout tabLayout, TextView tvChooseAddress, NoScrollViewPager viewPager){ this.root=root; this.includeCourseTitle=includeCourseTitle; this.tabLayout=tabLayout; this.tvChooseAddress=tvChooseAddress; this.viewPager=viewPager; }
	@Override public View getRoot(){ return root; }
	public static FragmentCourseBinding inflate(LayoutInflater inflater){
		View view = inflater.inflate(R.layout.fragment_course, null, false);
		// An include tag's id replaces the id of the included layout's root, so the view found
		// here is that root and can be passed straight to bind, which requires exactly that.
		int id=R.id.include_course_title; View includeView=ViewFinder.findChildViewById(view, id); if(includeView==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		// Any missing child inside the title bar throws from bind before tabLayout and the
		// remaining ids are checked.
		IncludeCourseTitleBinding includeCourseTitle=IncludeCourseTitleBinding.bind(includeView);
		id=R.id.tabLayout; SlidingTabLayout tabLayout=ViewFinder.findChildViewById(view, id); if(tabLayout==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.tv_choose_address; TextView tvChooseAddress=ViewFinder.findChildViewById(view, id); if(tvChooseAddress==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.viewPager; NoScrollViewPager viewPager=ViewFinder.findChildViewById(view, id); if(viewPager==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		// Fails with ClassCastException if the root element of fragment_course is not a
		// LinearLayout.
		return new FragmentCourseBinding((LinearLayout)view, includeCourseTitle, tabLayout, tvChooseAddress, viewPager);
	}
}
