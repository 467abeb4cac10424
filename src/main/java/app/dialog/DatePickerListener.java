/*
 * Callbacks for ChooseJobDialog's date picker. onTimeSelect formats the picked date as
 * year-month-day text and stores it as the start or end date according to the dialog's pickerType;
 * any other value drops the pick. customLayout wires the picker layout's close and save buttons to
 * DatePickerButtonListener with codes 0 and 1.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.college.examination.flat.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class DatePickerListener implements OnTimeSelectListener, CustomListener {
    public final ChooseJobDialog dialog;

    public DatePickerListener(ChooseJobDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTimeSelect(Date time, View v) {
        // A new formatter is made on each call, using the default time zone and locale.
        DateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
        String selectedTime = timeFormat.format(time);

        if (dialog.pickerType == 1) {
            dialog.startTimeText.setText(selectedTime);
            dialog.startTime = selectedTime;
        } else if (dialog.pickerType == 2) {
            dialog.endTimeText.setText(selectedTime);
            dialog.endTime = selectedTime;
        }
    }

    @Override
    public void customLayout(View view) {
        ImageView closeView = view.findViewById(R.id.iv_close_dialog);
        TextView saveView = view.findViewById(R.id.tv_save);
        closeView.setOnClickListener(new DatePickerButtonListener(dialog, 0));
        saveView.setOnClickListener(new DatePickerButtonListener(dialog, 1));
    }
}
