package app.dialog;

import com.college.examination.flat.R;

import app.adapter.JobAdapter;

/**
 * Implements JobAdapter.JobItemListener and keeps the owning ChooseJobDialog: the add button of
 * its region row opens the province wheel.
 */
public class JobFilterCallback implements JobAdapter.JobItemListener {

    public final ChooseJobDialog dialog;

    public JobFilterCallback(ChooseJobDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAddClick() {
        new ChooseDateDialog(dialog.context, R.style.DialogTheme, dialog).show();
    }
}
