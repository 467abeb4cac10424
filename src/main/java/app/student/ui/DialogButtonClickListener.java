package app.student.ui;

import android.view.View;

/**
 * action 为 0 时确认 cityPicker；1 时关闭 timePicker；其他确认 timePicker
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final PostChooseFragment fragment;

    public DialogButtonClickListener(PostChooseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 2 return the pick before closing their picker. Action 1 only closes, so
        // the close button skips the step that save runs.
        switch (action) {
            case 0:
                fragment.cityPicker.returnData();
                fragment.cityPicker.dismiss();
                return;
            case 1:
                fragment.timePicker.dismiss();
                return;
            default:
                fragment.timePicker.returnData();
                fragment.timePicker.dismiss();
                return;
        }
    }
}
