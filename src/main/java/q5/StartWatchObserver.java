/*
 * Routes the outcome of a CourseStudyPresenter request to that presenter's view: onStudyStarted on
 * success, and showErrorMsg with the code and message on failure.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;

/**
 * Ignores the response body and calls onStudyStarted. Unlike StopWatchObserver, it also passes
 * the view to BaseObserver.
 */
public class StartWatchObserver extends BaseObserver<Object> {
    public final CourseStudyPresenter presenter;

    public StartWatchObserver(CourseStudyPresenter presenter, BaseView baseView) {
        // The view argument only feeds BaseObserver; the callbacks always read presenter.baseView.
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.baseView.onStudyStarted();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
