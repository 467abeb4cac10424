package app.dialog;

import app.adapter.JobAdapter;

/**
 * Implements JobAdapter.JobItemListener and keeps the owning ChooseJobDialog.
 */
public class JobFilterCallback implements JobAdapter.JobItemListener {

    public final ChooseJobDialog dialog;

    public JobFilterCallback(ChooseJobDialog dialog) {
        this.dialog = dialog;
    }
}
