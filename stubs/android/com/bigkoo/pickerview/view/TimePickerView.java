package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Stands in for Android-PickerView (not served here): a date picker with year, month, day (and
 * hour, minute, second) wheels; returnData hands the picked date to the time-select listener.
 */
public class TimePickerView extends BasePickerView {
    public static final int START_YEAR = 1900;
    public static final int END_YEAR = 2100;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHour, options.labelMinute, options.labelSecond};
        int[][] ranges = {{START_YEAR, END_YEAR}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        inflateContent("timepicker", names);
        for (int i = 0; i < names.length; i++) {
            WheelView wheel = wheel(names[i]);
            wheels[i] = wheel;
            if (wheel == null) continue;
            wheel.setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            wheel.setLabel(labels[i]);
            wheel.setVisibility(options.showFields[i] ? View.VISIBLE : View.GONE);
        }
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(index -> updateDays());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(index -> updateDays());
        // The wheels start at the options' date, or today.
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] values = {date.get(Calendar.YEAR) - START_YEAR, date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH) - 1,
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) wheels[i].setCurrentItem(values[i]);
            if (i == 1) updateDays();
        }
        finishContent();
    }

    /** The day wheel holds the days of the picked month. */
    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(value(0, 2000), value(1, 1) - 1, 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new NumericWheelAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wheels[2].setCurrentItem(day);
    }

    private int value(int wheel, int fallback) {
        return wheels[wheel] == null ? fallback : (Integer) wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
    }

    /** Gives the listener the date the wheels show. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(value(0, date.get(Calendar.YEAR)), value(1, 1) - 1, value(2, 1), value(3, 0), value(4, 0), value(5, 0));
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
