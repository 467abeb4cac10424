/*
 * Wraps the library's wheel so that a screen can load a list and a start index in one call and
 * listen through a one-method interface.
 */
package com.college.examination.phone.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * A wheel over a plain list of items (their picker text is shown), starting at a given index.
 */
public class WheelView extends com.contrarywind.view.WheelView {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<?> items, int index) {
        setAdapter(new ArrayWheelAdapter<>(items));
        // The adapter is set first so the index points into the new items; the index should lie
        // between 0 and items.size() - 1.
        setCurrentItem(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // Adapts this class's listener to the library's listener by method reference, so the index
        // passed on is the library's selected position.
        super.setOnItemSelectedListener(listener::onItemSelected);
    }
}
