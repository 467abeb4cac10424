/*
 * Serves as the option, time and custom-layout listener of the picker dialogs on a
 * PostFilterFragment, and writes every result back into that fragment. customLayout gives each
 * dialog button a FilterDialogButtonClickListener that carries an action number. onTimeSelect
 * stores a year, and onOptionsSelect shows either a province name or a joined province, city and
 * area name. The fragment's cityPickerShown value at the moment of the options callback decides
 * which of its lists get indexed, so those lists must already be filled when the picker reports a
 * choice.
 */
package app.student.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.college.examination.flat.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Picker callbacks for a PostFilterFragment. type chooses how customLayout wires the dialog
 * layout.
 */
public final class FilterPickerCallbacks implements OnOptionsSelectListener, CustomListener, OnTimeSelectListener {
    // Selects which dialog layout gets bound
    public final int type;
    /**
     * Holds all state the callbacks touch: the lists they index, plus valueView, year and
     * provinceCode, which they write.
     */
    public final PostFilterFragment fragment;

    public FilterPickerCallbacks(PostFilterFragment postFilterFragment, int type) {
        this.type = type;
        this.fragment = postFilterFragment;
    }

    @Override
    public void customLayout(View view) {
        switch (this.type) {
            case 1:
                // The type 1 layout wires only the save button, to action 0 (city picker).
                view.findViewById(R.id.tv_save).setOnClickListener(new FilterDialogButtonClickListener(fragment, 0));
                return;
            default:
                ImageView closeView = view.findViewById(R.id.iv_close_dialog);
                TextView saveView = view.findViewById(R.id.tv_save);
                // For every other type, close maps to action 1 and save to action 2; both act on
                // timePicker.
                closeView.setOnClickListener(new FilterDialogButtonClickListener(fragment, 1));
                saveView.setOnClickListener(new FilterDialogButtonClickListener(fragment, 2));
                return;
        }
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // Only the year is kept, formatted in the default locale. The same string is both shown
        // and stored in year.
        DateFormat formatter = new SimpleDateFormat("yyyy");
        String year = formatter.format(date);
        fragment.valueView.setText(year);
        fragment.year = year;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        // When cityPickerShown, option1 indexes provinces and only the name and code are used.
        // Otherwise the three indexes must be valid for provinceData, cityNames and areaNames
        // together.
        if (fragment.cityPickerShown) {
            String province = fragment.provinces.get(option1).getName();
            // provinceCode is set only in this branch; the three-level branch below leaves it as
            // it was.
            fragment.provinceCode = fragment.provinces.get(option1).getCode();
            fragment.valueView.setText(province);
            return;
        }
        String province = fragment.provinceData.get(option1).getName();
        String city = fragment.cityNames.get(option1).get(option2);
        String area = fragment.areaNames.get(option1).get(option2).get(option3);
        // The names are joined with no separator. Indexes 2, 0, 1 give provinceData[2]'s name,
        // then cityNames[2][0], then areaNames[2][0][1].
        fragment.valueView.setText(province + city + area);
    }
}
