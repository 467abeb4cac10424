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
public final class DialogPickerListener implements OnOptionsSelectListener, CustomListener, OnTimeSelectListener {
    // Selects which dialog layout gets bound
    public final int type;
    public final PostFilterFragment fragment;

    public DialogPickerListener(PostFilterFragment postFilterFragment, int type) {
        this.type = type;
        this.fragment = postFilterFragment;
    }

    @Override
    public void customLayout(View view) {
        switch (this.type) {
            case 1:
                PostFilterFragment postFilterFragment = this.fragment;
                // The type 1 layout wires only the save button, to action 0 (city picker).
                view.findViewById(R.id.tv_save).setOnClickListener(new ActionClickListener(postFilterFragment, 0));
                return;
            default:
                PostFilterFragment postFilterFragment2 = this.fragment;
                ImageView closeView = view.findViewById(R.id.iv_close_dialog);
                TextView saveView = view.findViewById(R.id.tv_save);
                // For every other type, close maps to action 1 and save to action 2; both act on
                // timePicker.
                closeView.setOnClickListener(new ActionClickListener(postFilterFragment2, 1));
                saveView.setOnClickListener(new ActionClickListener(postFilterFragment2, 2));
                return;
        }
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        PostFilterFragment postFilterFragment = this.fragment;
        // Only the year is kept, formatted in the default locale. The same string is both shown
        // and stored in year.
        DateFormat formatter = new SimpleDateFormat("yyyy");
        String year2 = formatter.format(date);
        postFilterFragment.valueView.setText(year2);
        postFilterFragment.year = year2;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        PostFilterFragment postFilterFragment = this.fragment;
        // When cityPickerShown, option1 indexes provinces and only the name and code are used.
        // Otherwise the three indexes must be valid for provinceData, cityNames and areaNames
        // together.
        if (postFilterFragment.cityPickerShown) {
            String province = postFilterFragment.provinces.get(option1).getName();
            postFilterFragment.provinceCode = postFilterFragment.provinces.get(option1).getCode();
            postFilterFragment.valueView.setText(province);
            return;
        }
        String province2 = postFilterFragment.provinceData.get(option1).getName();
        String city = postFilterFragment.cityNames.get(option1).get(option2);
        String area = postFilterFragment.areaNames.get(option1).get(option2).get(option3);
        postFilterFragment.valueView.setText(province2 + city + area);
    }
}
