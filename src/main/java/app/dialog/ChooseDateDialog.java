/*
 * Province picker opened from the job filter dialog. initViews reads the cached province list
 * JSON, drops its first entry and shows the rest in a wheel. Confirm takes the wheel's selected
 * index into that list, prepends the province name to the job dialog's region adapter and its code
 * to selectedRegions, then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.college.examination.flat.R;
import com.college.examination.phone.student.defined.WheelRecyclerView;
import com.college.examination.phone.student.entity.ProvinceEntity;
import com.college.examination.phone.student.entity.ScreenEntity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import app.binding.ChooseDateBinding;

import app.download.AppCacheUtils;

import app.util.ViewFinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChooseDateDialog extends BaseDialog<ChooseDateBinding> implements View.OnClickListener {

    public List<ProvinceEntity.ListBean> provinces;
    public ChooseJobDialog jobDialog;
    
    public ChooseDateDialog(Context context, int themeResId, ChooseJobDialog dialog) {
        super(context, themeResId);
        // Assigned only after the base constructor has run initViews, so only onClick may use it.
        this.jobDialog = dialog;
    }

    @Override
    public ChooseDateBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_date, null, false);
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.tv_sure;
            TextView tvSure = ViewFinder.findChildViewById(view, R.id.tv_sure);
            if (tvSure != null) {
                id = R.id.wheelRecycleView;
                WheelRecyclerView wheelRecycleView = ViewFinder.findChildViewById(view, R.id.wheelRecycleView);
                if (wheelRecycleView != null) {
                    return binding = new ChooseDateBinding((RelativeLayout) view, ivCloseDialog, tvSure,
                            wheelRecycleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        Gson gson = new Gson();
        AppCacheUtils.getInstance();
        // The "provinceList" cache entry must hold a non-empty JSON array of provinces: Gson
        // builds the list from it and remove(0) needs at least one element.
        String cache = AppCacheUtils.getString("provinceList");
        Type type = new TypeToken<List<ProvinceEntity.ListBean>>(){}.getType();
        provinces = gson.fromJson(cache, type);
        // The first cached entry is left out, so wheel position 0 maps to the second cached
        // province.
        provinces.remove(0);
        binding.wheelRecycleView.setData(provinces);
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                dismiss();
                break;
            case R.id.tv_sure:
                // The wheel index is used directly against provinces, which lines up because the
                // same list was passed to setData.
                int select = binding.wheelRecycleView.getSelected();
                ProvinceEntity.ListBean listBean = provinces.get(select);
                List<ScreenEntity.ScreenList> screens = new ArrayList<>();
                ScreenEntity.ScreenList screen = new ScreenEntity.ScreenList();
                screen.setItemName(listBean.getName());
                screens.add(screen);
                // Name and code are both inserted at index 0, keeping the region adapter rows and
                // selectedRegions aligned position by position; the code must parse as an int.
                jobDialog.jobAdapter.regionAdapter.addData(0, screens);
                jobDialog.selectedRegions.add(0, Integer.parseInt(listBean.getCode()));
                dismiss();
                break;
        }
    }
}
