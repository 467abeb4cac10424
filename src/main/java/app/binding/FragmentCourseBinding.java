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
	public FragmentCourseBinding(LinearLayout r, IncludeCourseTitleBinding t, SlidingTabLayout tab, TextView tv, NoScrollViewPager vp){ root=r; includeCourseTitle=t; tabLayout=tab; tvChooseAddress=tv; viewPager=vp; }
	@Override public View getRoot(){ return root; }
	public static FragmentCourseBinding inflate(LayoutInflater inflater){
		// Inflated without a parent, so the root comes back detached and the caller must attach
		// it.
		View v = inflater.inflate(R.layout.fragment_course, null, false);
		// The include is looked up as a plain View and only typed inside bind. A wrong root type
		// in the included layout therefore surfaces there.
		int id=R.id.include_course_title; View iv=ViewFinder.findChildViewById(v, id); if(iv==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		// bind throws on its own missing views, so a finished FragmentCourseBinding implies a
		// complete title binding.
		IncludeCourseTitleBinding t=IncludeCourseTitleBinding.bind(iv);
		id=R.id.tabLayout; SlidingTabLayout tab=ViewFinder.findChildViewById(v, id); if(tab==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.tv_choose_address; TextView tv=ViewFinder.findChildViewById(v, id); if(tv==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.viewPager; NoScrollViewPager vp=ViewFinder.findChildViewById(v, id); if(vp==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		// The layout root must be a LinearLayout, or this cast throws.
		return new FragmentCourseBinding((LinearLayout)v, t, tab, tv, vp);
	}
}
