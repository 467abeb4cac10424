package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Stands in for Android-PickerView (not served here): a picker shown in its own window, built
 * from the options' custom layout, whose wheels it finds by their resource names.
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected View contentView;
    private Dialog dialog;

    public BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** The custom layout (its custom listener wires its buttons), or a plain row of wheels. */
    protected View inflateContent(String container, String... wheelNames) {
        // Without a layoutRes this builds bare wheels with no confirm or cancel buttons, where the
        // library inflates its own layout with that bar.
        if (mPickerOptions.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, null, false);
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setId(idOf(container));
            for (String name : wheelNames) {
                WheelView wheel = new WheelView(context);
                wheel.setId(idOf(name));
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            contentView = row;
        }
        return contentView;
    }

    protected int idOf(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    protected WheelView wheel(String name) {
        WheelView wheel = contentView.findViewById(idOf(name));
        if (wheel != null) {
            wheel.setTextSize(mPickerOptions.contentTextSize);
            wheel.setItemsVisibleCount(mPickerOptions.visibleItemCount);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setDividerColor(mPickerOptions.dividerColor);
            wheel.setCyclic(mPickerOptions.cyclic);
        }
        return wheel;
    }

    /** Hands the layout to the custom listener and puts it in the picker's window. */
    protected void finishContent() {
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentView);
        }
        // The picker is always a Dialog, even when isDialog is false. In that case the library
        // instead adds the picker to the activity's decor view, with slide animations.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null && !mPickerOptions.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
