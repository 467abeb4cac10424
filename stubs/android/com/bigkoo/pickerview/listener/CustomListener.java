package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stands in for Android-PickerView (not served here): given a picker's custom layout once it is
 * inflated, to wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
