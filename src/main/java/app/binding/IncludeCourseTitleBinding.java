package app.binding;

import app.util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.college.examination.flat.R;

/**
 * Binds the views of an included title bar. It does not inflate; it works on a view that already
 * exists.
 */
public final class IncludeCourseTitleBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final ConstraintLayout clUserInfo;
	public final AppCompatEditText etSearch;
	public final AppCompatImageView ivBack;
	public final AppCompatImageView ivRightIcon;
	public final ImageView ivShare;
	public final AppCompatImageView ivUserSelect;
	public final AppCompatTextView tvRightContent;
	public final AppCompatTextView tvTitle;
	public IncludeCourseTitleBinding(ConstraintLayout r, ConstraintLayout cl, ConstraintLayout cl2, AppCompatEditText et, AppCompatImageView back, AppCompatImageView right, ImageView share, AppCompatImageView photo, AppCompatImageView select, AppCompatTextView tv, AppCompatTextView tt, AppCompatTextView tv2){ root=r; clUserInfo=cl; etSearch=et; ivBack=back; ivRightIcon=right; ivShare=share; ivUserSelect=select; tvRightContent=tv; tvTitle=tt; }
	@Override public View getRoot(){ return root; }
	/**
	 * v must be the included layout's root itself, not a parent of it, because it is cast to
	 * ConstraintLayout and kept as root.
	 */
	public static IncludeCourseTitleBinding bind(View v){
		// cl_user_info is checked before the root cast, so a missing child here throws
		// NullPointerException even when v is also the wrong type.
		int id=R.id.cl_user_info; ConstraintLayout cl=ViewFinder.findChildViewById(v, id); if(cl==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		// Throws ClassCastException if the included layout's root is not a ConstraintLayout.
		ConstraintLayout root=(ConstraintLayout)v;
		// Each lookup throws on the first missing id and names it in the message. The remaining
		// ids are not checked, and a type mismatch with the cast throws ClassCastException.
		id=R.id.et_search; AppCompatEditText et=ViewFinder.findChildViewById(v, id); if(et==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.iv_back; AppCompatImageView back=ViewFinder.findChildViewById(v, id); if(back==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.iv_right_icon; AppCompatImageView right=ViewFinder.findChildViewById(v, id); if(right==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.iv_share; ImageView share=ViewFinder.findChildViewById(v, id); if(share==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.iv_user_photo; AppCompatImageView photo=ViewFinder.findChildViewById(v, id); if(photo==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.iv_user_select; AppCompatImageView select=ViewFinder.findChildViewById(v, id); if(select==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.tv_right_content; AppCompatTextView tv=ViewFinder.findChildViewById(v, id); if(tv==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.tv_title; AppCompatTextView tt=ViewFinder.findChildViewById(v, id); if(tt==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		id=R.id.tv_user_name; AppCompatTextView tv2=ViewFinder.findChildViewById(v, id); if(tv2==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
		return new IncludeCourseTitleBinding(root, cl, root, et, back, right, share, photo, select, tv, tt, tv2);
	}
}
