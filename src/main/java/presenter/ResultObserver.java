/*
 * Delivers the report reply to showResult on the ResultPresenter's view, and errors to
 * showErrorMsg with both code and message. The BaseView given to super is kept apart from the
 * presenter through which results are delivered.
 */
package presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BaseView;
import com.college.examination.phone.student.entity.ResultEntity;

/**
 * The report of an exercise, shown on the result screen.
 */
public class ResultObserver extends BaseObserver<ResultEntity> {
    public final ResultPresenter presenter;

    public ResultObserver(ResultPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultEntity result) {
        presenter.baseView.showResult(result);
    }

    @Override
    public void onError(String code, String message) {
        presenter.baseView.showErrorMsg(code, message);
    }
}
