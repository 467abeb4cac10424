/*
 * Base observer for Downloader.download that keeps the Disposable so a caller can stop the
 * download. onComplete is not defined here, so subclasses must supply it.
 */
package app.download;

import com.college.examination.phone.student.entity.file.DownloadInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownloadSubscriber implements Observer {
    public Disposable subscription;
    @Override
    public void onSubscribe(Disposable d) {
        this.subscription = d;
    }

    @Override
    public void onNext(Object o) {
        DownloadInfo info = (DownloadInfo)o;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
