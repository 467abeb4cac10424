/*
 * Routes the outcome of a CourseStudyPresenter request to that presenter's view, as the
 * counterpart of StartWatchObserver: onStudyStopped on success, and showErrorMsg on failure.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;

/**
 * Ignores the response body. Any success only calls onStudyStopped, and no view is passed to
 * BaseObserver.
 */
public class StopWatchObserver extends BaseObserver<Object> {
    public final CourseStudyPresenter presenter;

    public StopWatchObserver(CourseStudyPresenter presenter) {
        // presenter.baseView is read only when a callback runs.
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.baseView.onStudyStopped();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
