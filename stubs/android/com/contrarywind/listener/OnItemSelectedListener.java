package com.contrarywind.listener;

/**
 * Stands in for Android-PickerView (not served here): told the index a wheel settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
