/*
 * Collects job filter choices from preset options, regions and a date range. initViews loads the
 * option list from an asset JSON and prepares a year-month-day TimePickerView whose
 * DatePickerListener callbacks write startTime and endTime back into this dialog. Regions arrive
 * from ChooseDateDialog, which prepends to selectedRegions and to the job adapter's region
 * adapter. Every exit path, close included, ends in resetFilters, which clears the regions and the
 * adapter data.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.RequestChooseJobEntity;
import com.college.examination.phone.student.entity.ScreenEntity;
import com.google.common.base.Joiner;
import com.google.gson.Gson;

import app.binding.ChooseJobBinding;

import app.adapter.JobAdapter;

import app.util.ViewFinder;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Job filter dialog. Save and reset both build a RequestChooseJobEntity from jobAdapter, the
 * chosen regions and the dates, then hand it to the save listener.
 */
public class ChooseJobDialog extends BaseDialog<ChooseJobBinding> implements View.OnClickListener {

    /**
     * Receives the built filter; called once per save or reset click, before the filters are
     * cleared.
     */
    public interface JobSaveListener {
        void onSave(RequestChooseJobEntity entity);
    }

    public ChooseJobDialog parentDialog;
    public JobAdapter jobAdapter;
    public List<ScreenEntity> screenList;
    public List<ScreenEntity.ScreenList> selectedScreens = new ArrayList<>();
    /**
     * Region codes in the same order as the region adapter's rows; ChooseDateDialog inserts at
     * index 0 and resetFilters clears it.
     */
    public List<Integer> selectedRegions = new ArrayList<>();
    /**
     * yyyy-MM-dd text written by DatePickerListener; null until the first pick, and passed to the
     * request as is.
     */
    public String startTime, endTime;
    public JobSaveListener listener;
    public TimePickerView pickerView;
    public int pickerType = -1; // 1: start time, 2: end time
    public TextView startTimeText, endTimeText;

    public ChooseJobDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public ChooseJobBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_choose_job, null, false);
        int id = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewFinder.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            id = R.id.recycleView;
            RecyclerView recycleView = ViewFinder.findChildViewById(view, R.id.recycleView);
            if (recycleView != null) {
                id = R.id.tv_reset;
                TextView tvReset = ViewFinder.findChildViewById(view, R.id.tv_reset);
                if (tvReset != null) {
                    id = R.id.tv_save;
                    TextView tvSave = ViewFinder.findChildViewById(view, R.id.tv_save);
                    if (tvSave != null) {
                        return binding = new ChooseJobBinding((RelativeLayout) view, ivCloseDialog, recycleView,
                                tvReset, tvSave);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        // 本地配置
        String cache = ViewFinder.readAssets(getContext(), "choose_job.json");
        Gson gson = new Gson();
        // ScreenTypeToken supplies the List<ScreenEntity> type that Gson needs for the asset JSON.
        Type type = new ScreenTypeToken(this).getType();
        screenList = gson.fromJson(cache, type);
        binding.ivCloseDialog.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Adds a fixed bottom gap under each row of the filter list.
        binding.recycleView.addItemDecoration(new SpacingItemDecoration(this));

        // The picker opens on the current date and offers 23 February 2014 to 28 March 2100.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, Calendar.FEBRUARY, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.MARCH, 28);
        // 创建时初始化
        DatePickerListener timeSelectListener = new DatePickerListener(this);
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = context;
        options.timeSelectListener = timeSelectListener;
        options.date = selectedDate;
        options.startDate = startDate;
        options.endDate = endDate;
        // A second DatePickerListener serves as the custom layout hook, wiring the close and save
        // buttons of dialog_data.
        DatePickerListener layoutListener = new DatePickerListener(this);
        options.layoutRes = R.layout.dialog_data;
        options.customListener = layoutListener;
        options.contentTextSize = 9;
        options.visibleItemCount = 5;
        // Only the year, month and day wheels are shown; the hour, minute and second settings
        // below apply to hidden wheels.
        options.showFields = new boolean[]{true, true, true, false, false, false};
        options.labelYear = "年";
        options.labelMonth = "月";
        options.labelDay = "日";
        options.labelHour = "时";
        options.labelMinute = "分";
        options.labelSecond = "秒";
        options.lineSpacingMultiplier = 2.0F;
        options.xOffsetYear = 0;
        options.xOffsetMonth = 0;
        options.xOffsetDay = 0;
        options.xOffsetHour = 40;
        options.xOffsetMinute = 0;
        options.xOffsetSecond = -40;
        options.cyclic = false;
        options.dividerColor = 0xff999999;
        options.isDialog = true;
        // Built once here; pickerType, startTimeText and endTimeText decide where a picked date
        // lands.
        pickerView = new TimePickerView(options);
    }

    /**
     * Clears the chosen regions and the adapter's data list in place before dismissing; startTime
     * and endTime are not cleared.
     */
    public final void resetFilters() {
        selectedRegions.clear();
        jobAdapter.getData().clear();
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_dialog:
                // Close discards the choices without notifying the listener.
                resetFilters();
                break;
            case R.id.tv_reset:
            // Reset and save share one path and differ only in the reset flag: save sends 0 and
            // reset sends 1.
            case R.id.tv_save:
                RequestChooseJobEntity requestChooseJobEntity = new RequestChooseJobEntity();
                requestChooseJobEntity.setEndTime(endTime);
                requestChooseJobEntity.setGender(jobAdapter.secondType);
                requestChooseJobEntity.setPost(jobAdapter.selectedItemName);
                // regionJson is set only when regions exist, joined with commas: [3, 7] becomes
                // "3,7".
                if (selectedRegions.size() > 0) {
                    String regionJson = Joiner.on(",").join(selectedRegions);
                    requestChooseJobEntity.setRegionJson(regionJson);
                }
                int reset = view.getId() == R.id.tv_save ? 0 : 1;
                requestChooseJobEntity.setReset(reset);
                requestChooseJobEntity.setSignUpStatus(jobAdapter.firstType);
                requestChooseJobEntity.setStartTime(startTime);

                // The entity is complete before the listener runs, and resetFilters comes after
                // it, so clearing selectedRegions cannot change the joined regionJson already
                // stored.
                if (listener != null) {
                    listener.onSave(requestChooseJobEntity);
                }
                resetFilters();
                break;
        }
    }

    public void setOnItemClickListener(JobSaveListener listener) {
        this.listener = listener;
    }

}
