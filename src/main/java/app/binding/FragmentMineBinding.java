/*
 * Holds the profile page's avatar, user name and menu list inside a NestedScrollView. The
 * constructor receives decorative views and an address text as well, but stores only these four
 * references.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_mine: avatar, name and the menu list.
 */
public final class FragmentMineBinding implements ViewBinding {
    public final androidx.core.widget.NestedScrollView root;
    public final androidx.appcompat.widget.AppCompatImageView ivUserPhoto;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;

    /**
     * Nine positional arguments. ivBg and ivUserPhoto are both image views, and tvUserAddress and
     * tvUserName are both text views, so each pair must stay in order or the avatar and name bind
     * to the wrong views.
     */
    public FragmentMineBinding(androidx.core.widget.NestedScrollView root, androidx.appcompat.widget.AppCompatImageView ivBg, androidx.appcompat.widget.AppCompatImageView ivUserPhoto, androidx.recyclerview.widget.RecyclerView recycleView, View topView, androidx.appcompat.widget.AppCompatTextView tvUserAddress, androidx.appcompat.widget.AppCompatTextView tvUserName, View viewBottom, View viewMiddle) {
        this.root = root;
        this.ivUserPhoto = ivUserPhoto;
        this.recycleView = recycleView;
        this.tvUserName = tvUserName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
