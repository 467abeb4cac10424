package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stands in for Android-PickerView (not served here): the settings a picker is built from. The
 * fields are the ones the app's pickers set.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /** The date the time picker opens on; null: now. */
    public Calendar date;
    /** The first and last dates the time picker offers; null: START_YEAR and END_YEAR. */
    public Calendar startDate, endDate;
    /** A custom layout holding the wheels (ids timepicker/year..second or optionspicker/options1..3). */
    public int layoutRes;
    public int contentTextSize = 18;
    public int visibleItemCount = 7;
    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] showFields = new boolean[]{true, true, true, false, false, false};
    public String labelYear, labelMonth, labelDay, labelHour, labelMinute, labelSecond;
    public float lineSpacingMultiplier = 1.6F;
    public int xOffsetYear, xOffsetMonth, xOffsetDay, xOffsetHour, xOffsetMinute, xOffsetSecond;
    public boolean cyclic;
    public int dividerColor = 0xFFD5D5D5;
    /** Shown centred as a dialog; otherwise at the bottom of the screen. */
    public boolean isDialog;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
