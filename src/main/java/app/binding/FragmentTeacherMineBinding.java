/*
 * Holds the views of the teacher's profile fragment so callers reach them as typed fields instead
 * of looking each up by id. The constructor stores every argument in the matching final field, and
 * getRoot hands back the NestedScrollView that holds the whole screen.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * fragment_teacher_mine: the teacher's photo and name over the menu rows.
 */
public final class FragmentTeacherMineBinding implements ViewBinding {
    public final NestedScrollView root;
    public final AppCompatImageView ivBg;
    public final AppCompatImageView ivUserPhoto;
    public final RecyclerView recycleView;
    public final View topView;
    public final AppCompatTextView tvUserAddress;
    public final AppCompatTextView tvUserName;
    public final View viewBottom;
    public final View viewMiddle;

    /**
     * Takes every view ready-made and keeps it as given; none is checked for null, so a missing
     * view shows up only when its field is used.
     */
    public FragmentTeacherMineBinding(NestedScrollView root, AppCompatImageView ivBg, AppCompatImageView ivUserPhoto,
                                      RecyclerView recycleView, View topView, AppCompatTextView tvUserAddress,
                                      AppCompatTextView tvUserName, View viewBottom, View viewMiddle) {
        this.root = root;
        this.ivBg = ivBg;
        this.ivUserPhoto = ivUserPhoto;
        this.recycleView = recycleView;
        this.topView = topView;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.viewBottom = viewBottom;
        this.viewMiddle = viewMiddle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
