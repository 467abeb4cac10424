/*
 * Inflates the fragment_choose_son layout and collects its views into final fields, so a screen
 * can use them without further lookups. The static inflate method is the entry point. It inflates
 * the layout, finds each required child by id and fails fast when any is absent. It then hands the
 * views to the constructor. Fields cannot be reassigned once built, and getRoot exposes the
 * inflated root for attaching to a container.
 */
package app.binding;

import app.util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.college.examination.flat.R;

/**
 * Holds the views of fragment_choose_son. getRoot returns the root, which is the inflated layout itself.
 */
public final class FragmentChooseSonBinding implements ViewBinding {
    /**
     * This is the inflated layout's top view, which inflate casts to ConstraintLayout, so the
     * layout's root element must be one.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView ivAgree;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;
    public final androidx.appcompat.widget.AppCompatTextView tvPrivacy;
    public final androidx.appcompat.widget.AppCompatTextView tvScreen;

    public FragmentChooseSonBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.appcompat.widget.AppCompatImageView ivAgree, androidx.recyclerview.widget.RecyclerView recycleView, androidx.appcompat.widget.AppCompatTextView tvAgreement, androidx.appcompat.widget.AppCompatTextView tvInfo, androidx.appcompat.widget.AppCompatTextView tvPrivacy, androidx.appcompat.widget.AppCompatTextView tvPrivacyContent, androidx.appcompat.widget.AppCompatTextView tvScreen){ this.root=root; this.ivAgree=ivAgree; this.recycleView=recycleView; this.tvAgreement=tvAgreement; this.tvInfo=tvInfo; this.tvPrivacy=tvPrivacy; this.tvScreen=tvScreen; }

    @Override public View getRoot(){ return root; }

    /**
     * Inflates with no parent and attachToRoot false, so the returned view is detached and its
     * root layout_ attributes are not resolved against a parent; the caller must add getRoot to a
     * container itself. Lookups run in a fixed order, and the first missing id aborts with a
     * NullPointerException naming that id's resource name. For example, a layout without tv_info
     * fails on the fourth check and never reaches the cast.
     */
    public static FragmentChooseSonBinding inflate(LayoutInflater inflater){
        View view = inflater.inflate(R.layout.fragment_choose_son, null, false);
        int id=R.id.iv_agree; androidx.appcompat.widget.AppCompatImageView ivAgree=ViewFinder.findChildViewById(view, id); if(ivAgree==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        id=R.id.recycleView; androidx.recyclerview.widget.RecyclerView recycleView=ViewFinder.findChildViewById(view, id); if(recycleView==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        id=R.id.tv_agreement; androidx.appcompat.widget.AppCompatTextView tvAgreement=ViewFinder.findChildViewById(view, id); if(tvAgreement==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        id=R.id.tv_info; androidx.appcompat.widget.AppCompatTextView tvInfo=ViewFinder.findChildViewById(view, id); if(tvInfo==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        id=R.id.tv_privacy; androidx.appcompat.widget.AppCompatTextView tvPrivacy=ViewFinder.findChildViewById(view, id); if(tvPrivacy==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        // tv_privacy_content is required too, so a layout without it throws here just like the
        // other ids.
        id=R.id.tv_privacy_content; androidx.appcompat.widget.AppCompatTextView tvPrivacyContent=ViewFinder.findChildViewById(view, id); if(tvPrivacyContent==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        id=R.id.tv_screen; androidx.appcompat.widget.AppCompatTextView tvScreen=ViewFinder.findChildViewById(view, id); if(tvScreen==null) throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        // The cast runs only after every id check has passed, so a wrong root type shows up as
        // ClassCastException rather than as a missing-view error.
        return new FragmentChooseSonBinding((androidx.constraintlayout.widget.ConstraintLayout)view, ivAgree, recycleView, tvAgreement, tvInfo, tvPrivacy, tvPrivacyContent, tvScreen);
    }
}
