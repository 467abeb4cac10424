/*
 * Bundles the views of the login form so a screen can read and wire them through fields: three
 * text inputs, an agreement mark, and text buttons for the agreement, switching identity,
 * requesting a code and logging in. The constructor stores each view unchanged, and getRoot
 * returns the RelativeLayout that wraps them all.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

/**
 * The views of include_login_a_key: phone or account, code, password, agreement and buttons.
 */
public final class IncludeLoginAKeyBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatEditText etCode;
    public final AppCompatEditText etPsd;
    public final AppCompatEditText etTel;
    /**
     * This is an ImageView and not a checkbox, so the binding holds no agreed or not-agreed state.
     * Whatever handles its clicks has to keep that state and change the picture.
     */
    public final ImageView ivIsAgree;
    public final TextView tvAgreement;
    public final TextView tvChangeIdentity;
    public final TextView tvGetCode;
    /**
     * Only holds the view; the click handling for login lives with whoever sets a listener on it.
     */
    public final TextView tvLogin;

    public IncludeLoginAKeyBinding(RelativeLayout root, AppCompatEditText etCode, AppCompatEditText etPsd,
                                   AppCompatEditText etTel, ImageView ivIsAgree, TextView tvAgreement,
                                   TextView tvChangeIdentity, TextView tvGetCode, TextView tvLogin) {
        this.root = root;
        this.etCode = etCode;
        this.etPsd = etPsd;
        this.etTel = etTel;
        this.ivIsAgree = ivIsAgree;
        this.tvAgreement = tvAgreement;
        this.tvChangeIdentity = tvChangeIdentity;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
