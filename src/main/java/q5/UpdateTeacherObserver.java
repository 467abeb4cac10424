/*
 * Observer for a profile save through AreaPresenter: success calls onSaveSuccess on the
 * presenter's view, and failure calls showErrorMsg with the code and message, exactly as
 * UpdateUserObserver does.
 */
package q5;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;

/**
 * Ignores the response body; success tells the personal info screen the profile is saved.
 */
public class UpdateTeacherObserver extends BaseObserver<Object> {
    public final AreaPresenter presenter;

    public UpdateTeacherObserver(AreaPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.baseView.onSaveSuccess();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        presenter.baseView.showErrorMsg(errorCode, errorMsg);
    }
}
