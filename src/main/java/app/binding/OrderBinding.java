/*
 * Typed holder for the order screen: the course name, price and exam type texts, the Alipay and
 * WeChat pay rows with their icons, the address text, the amount and the pay button. includeHead
 * is itself a binding for the shared title bar, so its views are reached through it rather than
 * directly. The constructor copies each view that has a field, and getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_order: the course, the two pay rows and the pay button.
 */
public final class OrderBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final IncludeCourseTitleBinding includeHead;
    public final android.widget.ImageView ivAliPay;
    public final android.widget.ImageView ivWxPay;
    public final android.widget.RelativeLayout rlAliPay;
    public final android.widget.RelativeLayout rlWxPay;
    public final android.widget.TextView tvCourseName;
    public final android.widget.TextView tvCoursePrice;
    public final android.widget.TextView tvExamType;
    public final android.widget.TextView tvGoPay;
    public final android.widget.TextView tvPayMoney;
    public final android.widget.TextView tvWriteAddress;

    /**
     * Every view is stored exactly as passed, with no null check.
     */
    public OrderBinding(android.widget.LinearLayout root, IncludeCourseTitleBinding includeHead, android.widget.ImageView ivAliPay, android.widget.ImageView ivWxPay, android.widget.LinearLayout llPayType, android.widget.RelativeLayout rlAliPay, android.widget.RelativeLayout rlWriteAddress, android.widget.RelativeLayout rlWxPay, android.widget.TextView tvCourseName, android.widget.TextView tvCoursePrice, android.widget.TextView tvExamType, android.widget.TextView tvGoPay, android.widget.TextView tvPayMoney, android.widget.TextView tvWriteAddress) {
        this.root = root;
        this.includeHead = includeHead;
        this.ivAliPay = ivAliPay;
        this.ivWxPay = ivWxPay;
        this.rlAliPay = rlAliPay;
        this.rlWxPay = rlWxPay;
        this.tvCourseName = tvCourseName;
        this.tvCoursePrice = tvCoursePrice;
        this.tvExamType = tvExamType;
        this.tvGoPay = tvGoPay;
        this.tvPayMoney = tvPayMoney;
        this.tvWriteAddress = tvWriteAddress;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
