/*
 * Delivers a notice detail reply to showNoticeDetail on the NoticePresenter's view, and any error,
 * with code and message, to showErrorMsg. The view given to super is passed separately.
 */
package presenters;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.NoticeDetailEntity;

/**
 * Hands a notice to the NoticePresenter's view.
 */
public class NoticeObserver extends BaseObserver<NoticeDetailEntity> {
    public final NoticePresenter presenter;

    public NoticeObserver(NoticePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NoticeDetailEntity bean) {
        presenter.baseView.showNoticeDetail(bean);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
