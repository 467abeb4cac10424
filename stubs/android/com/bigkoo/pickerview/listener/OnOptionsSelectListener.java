package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stands in for Android-PickerView (not served here): told the indexes an options picker returns.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
