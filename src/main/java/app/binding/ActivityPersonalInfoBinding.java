/*
 * Exposes the personal info screen's editable rows: photo, name, phone, sex and city, each with
 * its back-arrow image. Callers read and write the row values through these fields. The
 * constructor takes the full layout's views but stores only the thirteen declared here. Every
 * reference is final, so the binding cannot be re-pointed after creation.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_personal_info: photo, name, phone, sex and city rows.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * The city row container, held separately so a click can be attached to the whole row rather
     * than only its text.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clCity;
    /**
     * The user name is edited in place here, unlike sex and city, which are only shown as text
     * views.
     */
    public final androidx.appcompat.widget.AppCompatEditText etUserName;
    public final IncludeCourseTitleBinding ilTitle;
    public final androidx.appcompat.widget.AppCompatImageView ivCityBack;
    public final androidx.appcompat.widget.AppCompatImageView ivNameBack;
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto;
    public final androidx.appcompat.widget.AppCompatImageView ivPhotoBack;
    public final androidx.appcompat.widget.AppCompatImageView ivSexBack;
    public final View lineStudentView;
    /**
     * Keeps its name as declared. Callers must use this exact field even though it sits in the
     * phone row's position.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvPhoneSex;
    public final androidx.appcompat.widget.AppCompatTextView tvUserCity;
    public final androidx.appcompat.widget.AppCompatTextView tvUserSex;

    /**
     * Twenty-three positional arguments, many of the same type: eleven text views, five image
     * views and five plain Views. The compiler cannot catch a swap between two of them. The clTop
     * argument and the title text views are accepted but not stored.
     */
    public ActivityPersonalInfoBinding(androidx.constraintlayout.widget.ConstraintLayout root, androidx.constraintlayout.widget.ConstraintLayout clCity, androidx.constraintlayout.widget.ConstraintLayout clTop, androidx.appcompat.widget.AppCompatEditText etUserName, IncludeCourseTitleBinding ilTitle, androidx.appcompat.widget.AppCompatImageView ivCityBack, androidx.appcompat.widget.AppCompatImageView ivNameBack, androidx.appcompat.widget.AppCompatImageView ivPhoto, androidx.appcompat.widget.AppCompatImageView ivPhotoBack, androidx.appcompat.widget.AppCompatImageView ivSexBack, View lineStudentView, androidx.appcompat.widget.AppCompatTextView tvPhoneSex, androidx.appcompat.widget.AppCompatTextView tvPhoto, androidx.appcompat.widget.AppCompatTextView tvUserCity, androidx.appcompat.widget.AppCompatTextView tvUserCityTitle, androidx.appcompat.widget.AppCompatTextView tvUserNameTitle, androidx.appcompat.widget.AppCompatTextView tvUserPhoneTitle, androidx.appcompat.widget.AppCompatTextView tvUserSex, androidx.appcompat.widget.AppCompatTextView tvUserSexTitle, View viewFore, View viewOen, View viewThree, View viewTwo) {
        this.root = root;
        this.clCity = clCity;
        this.etUserName = etUserName;
        this.ilTitle = ilTitle;
        this.ivCityBack = ivCityBack;
        this.ivNameBack = ivNameBack;
        this.ivPhoto = ivPhoto;
        this.ivPhotoBack = ivPhotoBack;
        this.ivSexBack = ivSexBack;
        this.lineStudentView = lineStudentView;
        this.tvPhoneSex = tvPhoneSex;
        this.tvUserCity = tvUserCity;
        this.tvUserSex = tvUserSex;
    }

    /**
     * Returns the ConstraintLayout held in root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
