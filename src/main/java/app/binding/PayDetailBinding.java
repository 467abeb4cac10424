/*
 * Typed holder for the payment result screen: the shared title bar binding, the pay-method and
 * amount texts, and the two buttons that lead home or to study. The constructor keeps the views
 * that have fields, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_pay_detail: pay method, amount and the two buttons.
 */
public final class PayDetailBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final IncludeCourseTitleBinding includeHead;
    public final android.widget.TextView tvGoHome;
    public final android.widget.TextView tvGoStudy;
    public final android.widget.TextView tvPayMoney;
    public final android.widget.TextView tvPayType;

    /**
     * Views are stored as passed; a null argument stays null in its field.
     */
    public PayDetailBinding(androidx.constraintlayout.widget.ConstraintLayout root, IncludeCourseTitleBinding includeHead, android.widget.ImageView ivPayResultIcon, android.widget.TextView tvGoHome, android.widget.TextView tvGoStudy, android.widget.TextView tvPayMoney, android.widget.TextView tvPayResultConfirm, android.widget.TextView tvPayType) {
        this.root = root;
        this.includeHead = includeHead;
        this.tvGoHome = tvGoHome;
        this.tvGoStudy = tvGoStudy;
        this.tvPayMoney = tvPayMoney;
        this.tvPayType = tvPayType;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
