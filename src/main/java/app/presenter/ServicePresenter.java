/*
 * Presenter for the service notice list. It fills a shared parameter map and sends getMyNotices
 * through a NoticeRecordApi created by RetrofitManager. It registers the subscription with
 * addDisposable. Results and errors come back through the anonymous observer to the
 * ServiceNoticeView.
 */
package app.presenter;

import com.college.examination.phone.base.net.BaseObserver;
import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;
import com.college.examination.phone.student.entity.ServiceNoticeEntity;

import java.util.HashMap;
import java.util.Map;

import api.NoticeRecordApi;
import app.view.ServiceNoticeView;

/**
 * Exam notices: a page of them by keyword; the fragment also reaches apiServer for the posts,
 * the saved filter and saving a filter.
 */
public class ServicePresenter extends BasePresenter<ServiceNoticeView> {
    public NoticeRecordApi apiServer = RetrofitManager.getInstance().create(NoticeRecordApi.class);
    /**
     * Reused for every request. getServiceNoticeList clears it first, so keys from an earlier call
     * never carry into the next one.
     */
    public Map<String, Object> params = new HashMap<>();

    public ServicePresenter(ServiceNoticeView baseView) {
        super(baseView);
    }

    public void getServiceNoticeList(int page, int size, String keyword) {
        params.clear();
        params.put("page", page);
        params.put("size", size);
        // A null keyword is stored as is, since HashMap accepts null values.
        params.put("keyword", keyword);
        addDisposable(apiServer.getMyNotices(params), new BaseObserver<ServiceNoticeEntity>(baseView) {
            @Override
            public void onSuccess(ServiceNoticeEntity bean) {
                // Qualified with ServicePresenter.this so the presenter's view is used rather than
                // BaseObserver's own field.
                ServicePresenter.this.baseView.showNotices(bean);
            }

            @Override
            public void onError(String code, String message) {
                ServicePresenter.this.baseView.showErrorMsg(code, message);
            }
        });
    }
}
