package app.download;

import com.college.examination.phone.student.entity.file.DownloadInfo;

import v6.s_2;

import x6.b_2;

public abstract class DownloadSubscriber implements s_2 {
    public b_2 subscription;
    @Override
    public void onSubscribe(b_2 d) {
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
