/*
 * Click handler for the post filter's picker buttons, one instance per button, told apart by
 * action. returnData hands the picker's selection to its select listener, and dismiss closes the
 * picker, so actions 0 and 2 confirm while action 1 only closes.
 */
package app.student.ui;

import android.view.View;

/**
 * Handles clicks in the PostFilterFragment picker dialogs. Action 0 acts on cityPicker; 1 and any
 * other value act on timePicker.
 */
public final class FilterDialogButtonClickListener implements View.OnClickListener {
    // Selects which picker the click acts on and how
    public final int action;
    public final PostFilterFragment fragment;

    public FilterDialogButtonClickListener(PostFilterFragment postFilterFragment, int action) {
        this.action = action;
        this.fragment = postFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.cityPicker.returnData();
                fragment.cityPicker.dismiss();
                return;
            case 1:
                // Action 1 only closes, without returning the pick as actions 0 and 2 do first.
                this.fragment.timePicker.dismiss();
                return;
            default:
                // Any action other than 0 or 1 confirms the time picker, so actions 2 and 5 behave
                // the same.
                fragment.timePicker.returnData();
                fragment.timePicker.dismiss();
                return;
        }
    }
}
