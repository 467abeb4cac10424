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
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : dateOf(START_YEAR, 1, 1);
        end = options.endDate != null ? options.endDate : dateOf(END_YEAR, 12, 31);
        String[] names = {"year", "month", "day", "hour", "min", "second"};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHour, options.labelMinute, options.labelSecond};
        int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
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
        // The wheels start at the options' date, or today; a date out of the range starts at its
        // first date.
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (date.before(start) || date.after(end)) date = start;
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) wheels[i].setCurrentItem(wheels[i].getAdapter().indexOf(values[i]));
            if (i <= 1) updateDays();
        }
        finishContent();
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    /**
     * The month and day wheels hold the months of the picked year and the days of the picked
     * month that the range allows.
     */
    private void updateDays() {
        int year = value(0, 2000);
        boolean first = year == start.get(Calendar.YEAR), last = year == end.get(Calendar.YEAR);
        setRange(1, first ? start.get(Calendar.MONTH) + 1 : 1, last ? end.get(Calendar.MONTH) + 1 : 12);
        int month = value(1, 1);
        first &= month == start.get(Calendar.MONTH) + 1;
        last &= month == end.get(Calendar.MONTH) + 1;
        int days = dateOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(2, first ? start.get(Calendar.DAY_OF_MONTH) : 1, last ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days);
    }

    /** Gives the wheel the values from min to max, keeping its value where it still fits. */
    private void setRange(int wheel, int min, int max) {
        if (wheels[wheel] == null) return;
        int current = value(wheel, min);
        wheels[wheel].setAdapter(new NumericWheelAdapter(min, max));
        wheels[wheel].setCurrentItem(Math.max(min, Math.min(max, current)) - min);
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
        // The view argument is always null here, where the library passes the view whose click led
        // to returnData.
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
    }
}
