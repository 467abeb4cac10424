/*
 * Binds the views of an included course title bar from a view that already exists, rather than
 * inflating anything. bind checks that every listed child id is present and throws a
 * NullPointerException with the resource name of the first one missing. It casts the given view to
 * ConstraintLayout and keeps it as the root. The resulting object is used on its own or held
 * inside other bindings, such as FragmentCourseBinding and RecyclerTitleBinding, which reach the
 * title bar's views through it.
 */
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

public final class IncludeCourseTitleBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final ConstraintLayout clUserInfo;
	public final AppCompatEditText etSearch;
	public final AppCompatImageView ivBack;
	public final AppCompatImageView ivRightIcon;
	/**
	 * Typed as a plain ImageView, unlike the AppCompat image views beside it, matching the type
	 * bind looks it up with.
	 */
	public final ImageView ivShare;
	public final AppCompatImageView ivUserSelect;
	public final AppCompatTextView tvRightContent;
	public final AppCompatTextView tvTitle;
	public IncludeCourseTitleBinding(ConstraintLayout root, ConstraintLayout clUserInfo, ConstraintLayout rootLayout, AppCompatEditText etSearch, AppCompatImageView ivBack, AppCompatImageView ivRightIcon, ImageView ivShare, AppCompatImageView ivUserPhoto, AppCompatImageView ivUserSelect, AppCompatTextView tvRightContent, AppCompatTextView tvTitle, AppCompatTextView tvUserName){ this.root=root; this.clUserInfo=clUserInfo; this.etSearch=etSearch; this.ivBack=ivBack; this.ivRightIcon=ivRightIcon; this.ivShare=ivShare; this.ivUserSelect=ivUserSelect; this.tvRightContent=tvRightContent; this.tvTitle=tvTitle; }
	/**
	 * Returns the view that was passed to bind, after its cast to ConstraintLayout.
	 */
	@Override public View getRoot(){ return root; }
	/**
	 * view must be the included layout's root itself, not a parent of it, because it is cast to
	 * ConstraintLayout and kept as root.
	 */
	public static IncludeCourseTitleBinding bind(View view){
		// cl_user_info is checked before the root cast, so a missing child here throws
		// NullPointerException even when view is also the wrong type.
		int id=R.id.cl_user_info; ConstraintLayout clUserInfo=ViewFinder.findChildViewById(view, id); if(clUserInfo==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		ConstraintLayout root=(ConstraintLayout)view;
		id=R.id.et_search; AppCompatEditText etSearch=ViewFinder.findChildViewById(view, id); if(etSearch==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.iv_back; AppCompatImageView ivBack=ViewFinder.findChildViewById(view, id); if(ivBack==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.iv_right_icon; AppCompatImageView ivRightIcon=ViewFinder.findChildViewById(view, id); if(ivRightIcon==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.iv_share; ImageView ivShare=ViewFinder.findChildViewById(view, id); if(ivShare==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		// iv_user_photo must be present for bind to succeed, just like the ids that end up in
		// fields.
		id=R.id.iv_user_photo; AppCompatImageView ivUserPhoto=ViewFinder.findChildViewById(view, id); if(ivUserPhoto==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.iv_user_select; AppCompatImageView ivUserSelect=ViewFinder.findChildViewById(view, id); if(ivUserSelect==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.tv_right_content; AppCompatTextView tvRightContent=ViewFinder.findChildViewById(view, id); if(tvRightContent==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		id=R.id.tv_title; AppCompatTextView tvTitle=ViewFinder.findChildViewById(view, id); if(tvTitle==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		// tv_user_name is the last check, so once it passes no lookup can throw and construction
		// follows.
		id=R.id.tv_user_name; AppCompatTextView tvUserName=ViewFinder.findChildViewById(view, id); if(tvUserName==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
		// The same root is passed twice, for the root and rootLayout parameters, so both arguments
		// refer to the view given to bind.
		return new IncludeCourseTitleBinding(root, clUserInfo, root, etSearch, ivBack, ivRightIcon, ivShare, ivUserPhoto, ivUserSelect, tvRightContent, tvTitle, tvUserName);
	}
}
