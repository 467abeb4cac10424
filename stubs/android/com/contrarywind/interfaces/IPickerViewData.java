package com.contrarywind.interfaces;

/**
 * Stands in for Android-PickerView (not served here): an item that gives the text a wheel shows
 * for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
