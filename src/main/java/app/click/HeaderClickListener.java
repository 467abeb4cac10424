/*
 * One listener whose target type depends on kind: for 3 the target must be an Activity, for 6 an
 * ExamListFragment, and a wrong pairing throws ClassCastException on click.
 */
package app.click;

import android.app.Activity;
import android.view.View;

import app.student.ui.ExamListFragment;

/**
 * A click whose action is chosen by kind: 3 closes the target activity, 6 opens the exam list's
 * province popup below its province label.
 */
public class HeaderClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HeaderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 3:
                ((Activity) target).finish();
                break;
            case 6:
                ExamListFragment fragment = (ExamListFragment) target;
                // areaPopup and binding must already be set on the fragment before the first
                // click.
                fragment.areaPopup.showAsDropDown(fragment.binding.tvChooseAddress);
                break;
            // Any other kind ignores the click.
            default:
                break;
        }
    }
}
