package app.student.ui;

import android.view.View;

/**
 * action 为 0 时确认 picker；1 时关闭 closablePicker；其他确认 closablePicker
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
        // Actions 0 and 2 call i() before a() on their picker. Action 1 calls only a(), so the
        // close button skips the step that save runs.
        switch (action) {
            case 0:
                fragment.picker.i();
                fragment.picker.a();
                return;
            case 1:
                fragment.closablePicker.a();
                return;
            default:
                fragment.closablePicker.i();
                fragment.closablePicker.a();
                return;
        }
    }
}
