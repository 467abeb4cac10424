/*
 * Network observer for the job list request. A result goes straight to setJob on the presenter's
 * view. A failure passes its code and message to showErrorMsg unchanged.
 */
package app.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.student.entity.JobEntity;

/**
 * Hands the posts a notice filter offers to the ServicePresenter's view.
 */
public class JobListObserver extends BaseObserver<JobEntity> {
    public final ServicePresenter presenter;

    /**
     * Uses BaseObserver's no-argument constructor, so no view is handed to the base class.
     */
    public JobListObserver(ServicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JobEntity bean) {
        presenter.baseView.setJob(bean);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
