/*
 * Click handler bound to one SheetActivity; onClick uses neither the clicked view nor kind, and
 * simply calls finish on that activity.
 */
package r5;

import android.view.View;

import com.college.examination.phone.student.question.activity.SheetActivity;

/**
 * The answer sheet screen's close (kind 0) and submit (kind 1) rows. The screen holds no exercise,
 * so both hand back to the screen that opened it.
 */
public class SheetClickListener implements View.OnClickListener {
    public final SheetActivity activity;
    public final int kind;

    public SheetClickListener(SheetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
