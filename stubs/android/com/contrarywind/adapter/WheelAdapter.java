package com.contrarywind.adapter;

/**
 * Stands in for Android-PickerView (not served here): the items a {@link com.contrarywind.view.WheelView}
 * shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
