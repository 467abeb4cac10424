/*
 * Serves the city picker both as its custom-layout hook and as its selection listener.
 * customLayout wires the save button to returnData, which reports the wheels' indices back through
 * onOptionsSelect. There they index the activity's province and city lists.
 */
package app.listener;

import android.view.View;

import com.college.examination.flat.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.college.examination.phone.student.activity.PersonalInfoActivity;

/**
 * The personal info screen's city picker: its save button (dialog_city) takes the wheels'
 * province and city into the city row.
 */
public class CityPickerCallback implements OnOptionsSelectListener, CustomListener {
    public final PersonalInfoActivity activity;

    public CityPickerCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void customLayout(View view) {
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            activity.cityPicker.returnData();
            activity.cityPicker.dismiss();
        });
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        String province = activity.provinces.get(option1).getName();
        // option2 indexes the city group of the picked province, so cityGroups must run parallel
        // to provinces. The two names are joined with no separator: province "A" and city "B" give
        // "AB".
        String city = activity.cityGroups.get(option1).get(option2).getName();
        activity.binding.tvUserCity.setText(province + city);
    }
}
