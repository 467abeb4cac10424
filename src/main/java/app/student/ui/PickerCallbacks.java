/*
 * Acts as the time, options and custom-layout callback for the pickers of a PostChooseFragment,
 * and writes each pick back into that fragment. A picked date becomes its year, which is shown in
 * selectedText and stored in year. A picked province and city are joined and stored in
 * workAddress. customLayout attaches DialogButtonClickListener instances whose actions depend on
 * mode.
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
 * mode decides which buttons customLayout() wires; onTimeSelect() stores a picked year and
 * onOptionsSelect() stores a picked area.
 */
public final class PickerCallbacks implements OnTimeSelectListener, CustomListener, OnOptionsSelectListener {
    public final int mode;
    public final PostChooseFragment fragment;

    public PickerCallbacks(PostChooseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        // The pattern keeps only the four-digit year, so month and day are dropped.
        DateFormat format = new SimpleDateFormat("yyyy");
        String year = format.format(date);
        fragment.selectedText.setText(year);
        fragment.year = year;
    }

    @Override
    public void customLayout(View view) {
        switch (mode) {
            // Mode 1 wires close (action 1) and save (action 2) for timePicker; any other mode
            // wires only save, as action 0 for cityPicker.
            case 1: {
                ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
                TextView tvSave = view.findViewById(R.id.tv_save);
                ivClose.setOnClickListener(new DialogButtonClickListener(fragment, 1));
                tvSave.setOnClickListener(new DialogButtonClickListener(fragment, 2));
                return;
            }
            default:
                view.findViewById(R.id.tv_save).setOnClickListener(new DialogButtonClickListener(fragment, 0));
                return;
        }
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        // option1 indexes the province and option2 a city inside it, so cityItemList must stay
        // parallel to provinceCityList.
        String provinceName = fragment.provinceCityList.get(option1).getName();
        String cityName = fragment.cityItemList.get(option1).get(option2).getName();
        // The two names are joined with no separator.
        fragment.workAddress = provinceName + cityName;
        fragment.selectedText.setText(provinceName + cityName);
    }
}
