package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stands in for Android-PickerView (not served here): told the date a time picker returns.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
