/*
 * Only creates the ReportDetailApi client and sends nothing itself. The caller makes the request
 * and pairs it with a ResultObserver built on this presenter.
 */
package presenter;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import api.ReportDetailApi;
import contract.ResultView;

/**
 * The score report's request; the screen calls apiService with a ResultObserver.
 */
public class ResultPresenter extends BasePresenter<ResultView> {
    public ReportDetailApi apiService = RetrofitManager.getInstance().create(ReportDetailApi.class);

    public ResultPresenter(ResultView baseView) {
        super(baseView);
    }
}
