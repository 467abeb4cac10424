/*
 * Routes a click on the date picker's close or save button to the picker owned by a
 * ChooseJobDialog.
 */
package app.dialog;

import android.view.View;

/**
 * Click handler for the date picker's own buttons. DatePickerListener passes 0 for the close icon
 * and 1 for save.
 */
public final class DatePickerButtonListener implements View.OnClickListener {

    public final int type;
    public final ChooseJobDialog dialog;

    public DatePickerButtonListener(ChooseJobDialog dialog,
            int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 only closes the picker. Any other type returns the picked date first.
        switch (type) {
            case 0: {
                dialog.pickerView.dismiss();
            }
            break;
            // Any type other than 0 counts as save, so a new type would also return the date.
            default: {
                dialog.pickerView.returnData();
                dialog.pickerView.dismiss();
            }
        }
    }
}
