/*
 * Holds the purchase dialog's views: the course title and price, a list of exam types, a count and
 * the pay button. The constructor also receives tvExamType but does not keep it, so fields cover
 * only what callers update.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_buy_layout: the course, its exam types and the pay button.
 */
public final class BuyCourseBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.ImageView ivCloseDialog;
    /**
     * The list of exam types the buyer picks from. Its adapter is set by the caller, not here.
     */
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final android.widget.TextView tvBuyNum;
    public final android.widget.TextView tvCoursePrice;
    public final android.widget.TextView tvCourseTitle;
    public final android.widget.TextView tvPay;

    /**
     * Five TextViews appear in a row among the arguments, so their order alone decides which field
     * receives the title, the price, the count or the pay label.
     */
    public BuyCourseBinding(android.widget.RelativeLayout root, android.widget.ImageView ivCloseDialog, androidx.recyclerview.widget.RecyclerView recycleView, android.widget.TextView tvBuyNum, android.widget.TextView tvCoursePrice, android.widget.TextView tvCourseTitle, android.widget.TextView tvExamType, android.widget.TextView tvPay) {
        this.root = root;
        this.ivCloseDialog = ivCloseDialog;
        this.recycleView = recycleView;
        this.tvBuyNum = tvBuyNum;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCourseTitle = tvCourseTitle;
        this.tvPay = tvPay;
    }

    /**
     * Returns the RelativeLayout held in root.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
