/*
 * Holds the agreement dialog's title, agree, no-agree and content text views in final fields set
 * once by the constructor. getRoot returns its RelativeLayout as the ViewBinding root.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogAgreementBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final TextView tvAgree;
    public final TextView tvAgreeContent;
    public final TextView tvNoAgree;

    public DialogAgreementBinding(RelativeLayout root, TextView title, TextView tvAgree, TextView tvAgreeContent,
                                  TextView tvNoAgree) {
        this.root = root;
        this.title = title;
        this.tvAgree = tvAgree;
        this.tvAgreeContent = tvAgreeContent;
        this.tvNoAgree = tvNoAgree;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
