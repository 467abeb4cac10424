package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stands in for Android-PickerView (not served here): up to three linked wheels (the second shows
 * the items of the first's pick, the third those of the second's); returnData hands the picked
 * indexes to the options-select listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        String[] names = {"options1", "options2", "options3"};
        inflateContent("optionspicker", names);
        for (int i = 0; i < names.length; i++) {
            wheels[i] = wheel(names[i]);
        }
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(index -> fillSecond());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(index -> fillThird());
        finishContent();
    }

    /** The items of each wheel; a null list hides its wheel. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        if (wheels[0] != null) wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        fillSecond();
    }

    private void fillSecond() {
        if (wheels[1] == null) return;
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        int first = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
        wheels[1].setAdapter(new ArrayWheelAdapter<>(options2 == null || first >= options2.size() ? null : options2.get(first)));
        fillThird();
    }

    private void fillThird() {
        if (wheels[2] == null) return;
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        int first = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
        int second = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        List<T> items = options3 == null || first >= options3.size() || second >= options3.get(first).size() ? null : options3.get(first).get(second);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(items));
    }

    /** Gives the listener the indexes the wheels show. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) return;
        // The view argument is always null here, where the library passes the view whose click led
        // to returnData.
        mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
    }

    private int current(int wheel) {
        return wheels[wheel] == null || wheels[wheel].getVisibility() != View.VISIBLE ? 0 : wheels[wheel].getCurrentItem();
    }
}
