/*
 * Typed holder for the post screening detail screen: a title bar binding and a column of text
 * views, one per detail such as age, education, major, post name and code, exam place and remark,
 * plus a plain divider view. A screen fills the texts through these fields, and getRoot returns
 * the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_screening_detail.
 */
public final class ScreeningDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final IncludeCourseTitleBinding titleBar;
    public final TextView tvAge;
    public final TextView tvBaokao;
    public final TextView tvEducation;
    public final TextView tvExamAddress;
    public final TextView tvExamNum;
    public final TextView tvExamNumTitle;
    public final TextView tvMajor;
    public final TextView tvPostCode;
    public final TextView tvPostName;
    public final TextView tvRemark;
    public final TextView tvWork;
    public final View view;

    /**
     * Every argument is kept in its matching field; none is checked for null.
     */
    public ScreeningDetailBinding(LinearLayout root, IncludeCourseTitleBinding titleBar, TextView tvAge, TextView tvBaokao, TextView tvEducation, TextView tvExamAddress, TextView tvExamNum, TextView tvExamNumTitle, TextView tvMajor, TextView tvPostCode, TextView tvPostName, TextView tvRemark, TextView tvWork, View view) {
        this.root = root;
        this.titleBar = titleBar;
        this.tvAge = tvAge;
        this.tvBaokao = tvBaokao;
        this.tvEducation = tvEducation;
        this.tvExamAddress = tvExamAddress;
        this.tvExamNum = tvExamNum;
        this.tvExamNumTitle = tvExamNumTitle;
        this.tvMajor = tvMajor;
        this.tvPostCode = tvPostCode;
        this.tvPostName = tvPostName;
        this.tvRemark = tvRemark;
        this.tvWork = tvWork;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
