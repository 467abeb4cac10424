/*
 * When a mark-read request succeeds, calls hideMessageLoading on the message center view and
 * ignores the body. A failure goes to showErrorMsg. The view for super and the presenter are
 * passed in separately.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;

import app.teacher.ui.MessageCenterView;

/**
 * A message marked read: the view reloads its list (hideMessageLoading).
 */
public class UpdateStatusObserver extends BaseObserver<Object> {
    public final MessageCenterPresenter presenter;

    public UpdateStatusObserver(MessageCenterPresenter presenter, MessageCenterView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        presenter.baseView.hideMessageLoading();
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
