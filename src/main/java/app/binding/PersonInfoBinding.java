/*
 * Typed holder for the my-info screen's three tappable rows, which ErrorTopicClickListeners'
 * UPDATE_PHOTO, UPDATE_NICKNAME and UPDATE_PHONE instances can serve. The constructor keeps the
 * rows and getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_person_info: the photo, nickname and phone rows.
 */
public final class PersonInfoBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.RelativeLayout rlUpdateNickname;
    public final android.widget.RelativeLayout rlUpdatePhone;
    public final android.widget.RelativeLayout rlUpdatePhoto;

    /**
     * Rows are stored as passed, unchecked.
     */
    public PersonInfoBinding(android.widget.RelativeLayout root, android.widget.ImageView ivPhoto, android.widget.RelativeLayout rlUpdateNickname, android.widget.RelativeLayout rlUpdatePhone, android.widget.RelativeLayout rlUpdatePhoto) {
        this.root = root;
        this.rlUpdateNickname = rlUpdateNickname;
        this.rlUpdatePhone = rlUpdatePhone;
        this.rlUpdatePhoto = rlUpdatePhoto;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
