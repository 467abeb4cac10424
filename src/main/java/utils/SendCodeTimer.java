/*
 * A countdown bound to one TextView. Each tick writes the whole seconds left, and the finish
 * restores the label and re-enables taps, so targetView must be set before start().
 */
package utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.college.examination.flat.R;

/**
 * Counts the get-code button down in seconds; at the end it reads "获取验证码" again and can be
 * tapped.
 */
public class SendCodeTimer extends CountDownTimer {
    public TextView targetView;

    public SendCodeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59999 ms left shows "59s".
        targetView.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        targetView.setText(R.string.get_code);
        targetView.setClickable(true);
    }
}
