/*
 * Observer for the query that loads the saved notice filter. The returned QueryNoticeRecordEntity
 * goes to showFilter on the ServicePresenter's view, and errors go to showErrorMsg. The view
 * passed in goes to BaseObserver.
 */
package app.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.QueryNoticeRecordEntity;

/**
 * Opens the notice filter with the saved choices.
 */
public class ServicePostObserver extends BaseObserver<QueryNoticeRecordEntity> {
    public final ServicePresenter presenter;

    public ServicePostObserver(ServicePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QueryNoticeRecordEntity bean) {
        presenter.baseView.showFilter(bean);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
