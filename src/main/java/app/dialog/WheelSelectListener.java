package app.dialog;

import com.college.examination.phone.wheelview.WheelView;

public class WheelSelectListener implements WheelView.OnItemSelectedListener {

    public final CurrencyDialog dialog;

    public WheelSelectListener(CurrencyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * index must be valid in dicts. The picked index and value are kept until commit.
     */
    public void onItemSelected(int index) {
        dialog.selectedIndex = index;
        dialog.selectedValue = dialog.dicts.get(index).getValue();

    }
}
