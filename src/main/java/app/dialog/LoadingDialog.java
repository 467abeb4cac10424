/*
 * Loading dialog with a transparent window and a text view exposed as messageView for the caller
 * to fill. Tapping outside does not dismiss it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.college.examination.flat.R;

public class LoadingDialog extends Dialog {

    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        int dividerId;
        try {
            // The divider is looked up by name and may not exist. A missing one is skipped, and
            // any exception is only printed so construction goes on.
            dividerId = getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = this.findViewById(dividerId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        messageView = findViewById(R.id.tv_text);
        setCanceledOnTouchOutside(false);
    }
}
