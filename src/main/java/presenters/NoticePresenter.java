/*
 * Holds the notice API client for detail requests and downloads attachments itself. downloadFile
 * builds a FILE-type client bound to the view, fetches on the IO scheduler, and delivers the
 * response body on the main thread.
 */
package presenters;

import com.college.examination.phone.base.net.BasePresenter;
import com.college.examination.phone.base.net.RetrofitManager;

import api.NoticeApi;
import contract.NoticeView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * One exam notice (the activity calls apiService for its detail) and the download of an
 * attachment, whose progress goes to the view.
 */
public class NoticePresenter extends BasePresenter<NoticeView> {
    public NoticeApi apiService = RetrofitManager.getInstance().create(NoticeApi.class);

    public NoticePresenter(NoticeView baseView) {
        super(baseView);
    }

    public void downloadFile(String url) {
        // A FILE client is built on each call and given the view, instead of reusing apiService.
        NoticeApi fileApi = RetrofitManager.getInstance(RetrofitManager.Type.FILE, baseView).create(NoticeApi.class);
        fileApi.downloadFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        // Both callbacks check for a null view before using it. The body is handed
                        // over unread, so writing it to storage is the view's job.
                        if (baseView != null) baseView.setResponseBody(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure shows the fixed message 下载失败 with code "2000", not the
                        // Throwable's own text.
                        if (baseView != null) baseView.showErrorMsg("2000", "下载失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
