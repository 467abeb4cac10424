/*
 * The constructor registers one layout per row type and builds a ScreenDialogAdapter for every row
 * from index 2 on. convert then fills each row by its type: region rows go to bindRegions, the
 * date row to bindDates, and option rows to their prebuilt child adapter. Date choices and region
 * removals are written straight into the ChooseJobDialog's fields. regionItems is read only the
 * first time the region row binds, and record only while the dialog has no dates, so both must be
 * set before then.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.college.examination.flat.R;
import com.college.examination.phone.student.entity.QueryNoticeRecordEntity;
import com.college.examination.phone.student.entity.ScreenEntity;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.ItemViewHolder;
import app.adapter2.MultiItemAdapter;
import app.callback.DispatchListener;
import app.dialog.ChooseJobDialog;

/**
 * The rows of the notice filter (choose_job.json): the regions (row 0, with an add row at its
 * end), the sign-up dates (row 1) and single-choice options from row 2 on (sign-up status, gender,
 * post), whose picks land in firstType, secondType and selectedItemName.
 */
public class JobAdapter extends MultiItemAdapter<ScreenEntity, ItemViewHolder> {
    public static final int TYPE_REGION = 1;
    public static final int TYPE_TIME = 2;
    public static final int TYPE_OPTION = 3;

    public final List<ScreenEntity> screenList;
    public final ChooseJobDialog dialog;
    /** One per option row, from row 2 on. */
    public final List<ScreenDialogAdapter> childAdapters = new ArrayList<>();
    /**
     * Built on the first bind of the region row and reused after that, so its rows and removals
     * outlive view recycling.
     */
    public ScreenFilterAdapter regionAdapter;
    /** The regions shown when the filter opens. */
    public List<ScreenEntity.ScreenList> regionItems = new ArrayList<>();
    public QueryNoticeRecordEntity record;
    public int firstType;
    public int secondType;
    public String selectedItemName;
    public JobItemListener addClickListener;

    /** Told when the region row's add button is tapped. */
    public interface JobItemListener {
        void onAddClick();
    }

    public JobAdapter(Context context, List<ScreenEntity> screenList, ChooseJobDialog dialog) {
        super(screenList);
        this.mContext = context;
        this.screenList = screenList;
        this.dialog = dialog;
        addItemType(TYPE_REGION, R.layout.screen_dialog_one);
        addItemType(TYPE_TIME, R.layout.screen_dialog_two);
        addItemType(TYPE_OPTION, R.layout.screen_dialog_one);
        // Rows 0 and 1 are the region and date rows and get no child adapter. With five rows,
        // adapters are built for rows 2, 3 and 4 and stored at 0, 1 and 2.
        for (int i = 2; i < screenList.size(); i++) {
            childAdapters.add(new ScreenDialogAdapter(screenList.get(i).getList()));
        }
    }

    public void setOnAddClickListener(JobItemListener listener) {
        this.addClickListener = listener;
    }

    @Override
    public void convert(ItemViewHolder holder, ScreenEntity item) {
        holder.setText(R.id.tv_title, item.getTitle());
        switch (item.getItemType()) {
            case TYPE_REGION:
                bindRegions(holder.findView(R.id.recycleView));
                break;
            case TYPE_TIME:
                bindDates(holder.findView(R.id.tv_start_time), holder.findView(R.id.tv_stop_time));
                break;
            default:
                RecyclerView options = holder.findView(R.id.recycleView);
                options.setLayoutManager(new GridLayoutManager(mContext, 4));
                // The row's place is found by indexOf, which matches by equals, so row 3 uses
                // childAdapters.get(1). An option item must sit at index 2 or later, or the index
                // is negative and get throws.
                ScreenDialogAdapter childAdapter = childAdapters.get(screenList.indexOf(item) - 2);
                options.setAdapter(childAdapter);
                // A new listener is made on each bind, so the child adapter always reports to the
                // holder it is now shown in.
                childAdapter.setOnItemClickListener(new DispatchListener(this, holder, 1));
                break;
        }
    }

    private void bindRegions(RecyclerView regions) {
        if (regionAdapter == null) {
            // regionItems is copied at this first bind only, with the add row (添加地区) appended
            // last. Two regions A and B give the rows A, B, 添加地区 at positions 0, 1 and 2.
            List<ScreenEntity.ScreenList> rows = new ArrayList<>(regionItems);
            ScreenEntity.ScreenList addRow = new ScreenEntity.ScreenList();
            addRow.setItemName("添加地区");
            rows.add(addRow);
            regionAdapter = new ScreenFilterAdapter(1, rows);
            regionAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Only a tap on the last row, the add row, does anything; taps on regions are
                // ignored.
                if (position == regionAdapter.getData().size() - 1 && addClickListener != null) {
                    addClickListener.onAddClick();
                }
            });
            regionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The removed row and dialog.selectedRegions share an index, so selectedRegions
                // must list the regions in the same order as the rows, without the add row.
                // Removing position 1 drops B from both.
                regionAdapter.remove(position);
                dialog.selectedRegions.remove(position);
                regionAdapter.notifyDataSetChanged();
            });
        }
        regions.setLayoutManager(new GridLayoutManager(mContext, 3));
        regions.setAdapter(regionAdapter);
    }

    private void bindDates(TextView start, TextView end) {
        // Dates from the record are copied only while the dialog has none, so a date already
        // picked is kept on rebind. An empty record date leaves the field null.
        if (dialog.startTime == null && record != null && !TextUtils.isEmpty(record.getStartTime())) {
            dialog.startTime = record.getStartTime();
        }
        if (dialog.endTime == null && record != null && !TextUtils.isEmpty(record.getEndTime())) {
            dialog.endTime = record.getEndTime();
        }
        start.setText(dialog.startTime);
        end.setText(dialog.endTime);
        start.setOnClickListener(v -> openDatePicker(1, start));
        end.setOnClickListener(v -> openDatePicker(2, end));
    }

    /** Type 1 picks the start date into start, 2 the end date. */
    private void openDatePicker(int type, TextView target) {
        // Type and target are stored on the dialog before pickerView is shown. Only the view for
        // the given type is replaced; the other keeps its last value.
        dialog.pickerType = type;
        if (type == 1) {
            dialog.startTimeText = target;
        } else {
            dialog.endTimeText = target;
        }
        dialog.pickerView.show();
    }
}
