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
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView ivAgree;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    public final androidx.appcompat.widget.AppCompatTextView tvInfo;
    public final androidx.appcompat.widget.AppCompatTextView tvPrivacy;
    public final androidx.appcompat.widget.AppCompatTextView tvScreen;

    /**
     * References are stored as given, with no null checks. inflate only calls this after every
     * required view has been found.
     */
    public FragmentChooseSonBinding(androidx.constraintlayout.widget.ConstraintLayout r, androidx.appcompat.widget.AppCompatImageView iv, androidx.recyclerview.widget.RecyclerView rv, androidx.appcompat.widget.AppCompatTextView agreement, androidx.appcompat.widget.AppCompatTextView info, androidx.appcompat.widget.AppCompatTextView privacy, androidx.appcompat.widget.AppCompatTextView privacyContent, androidx.appcompat.widget.AppCompatTextView screen){ root=r; ivAgree=iv; recycleView=rv; tvAgreement=agreement; tvInfo=info; tvPrivacy=privacy; tvScreen=screen; }

    @Override public View getRoot(){ return root; }

    public static FragmentChooseSonBinding inflate(LayoutInflater inflater){
        // With a null parent and attachToRoot false, the view comes back detached, so the caller
        // must add it to a hierarchy. The root's own layout_ attributes from the XML are not
        // applied.
        View v = inflater.inflate(R.layout.fragment_choose_son, null, false);
        // Lookups run in this order and stop at the first missing id, whose resource name goes
        // into the exception message. A view whose XML type differs from the cast fails with
        // ClassCastException instead.
        int id=R.id.iv_agree; androidx.appcompat.widget.AppCompatImageView iv=ViewFinder.findChildViewById(v, id); if(iv==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        id=R.id.recycleView; androidx.recyclerview.widget.RecyclerView rv=ViewFinder.findChildViewById(v, id); if(rv==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        id=R.id.tv_agreement; androidx.appcompat.widget.AppCompatTextView agreement=ViewFinder.findChildViewById(v, id); if(agreement==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        id=R.id.tv_info; androidx.appcompat.widget.AppCompatTextView info=ViewFinder.findChildViewById(v, id); if(info==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        id=R.id.tv_privacy; androidx.appcompat.widget.AppCompatTextView privacy=ViewFinder.findChildViewById(v, id); if(privacy==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        id=R.id.tv_privacy_content; androidx.appcompat.widget.AppCompatTextView privacyContent=ViewFinder.findChildViewById(v, id); if(privacyContent==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        id=R.id.tv_screen; androidx.appcompat.widget.AppCompatTextView screen=ViewFinder.findChildViewById(v, id); if(screen==null) throw new NullPointerException("Missing required view with ID: "+v.getResources().getResourceName(id));
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new FragmentChooseSonBinding((androidx.constraintlayout.widget.ConstraintLayout)v, iv, rv, agreement, info, privacy, privacyContent, screen);
    }
}
