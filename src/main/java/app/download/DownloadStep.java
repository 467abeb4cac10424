package app.download;

import com.college.examination.phone.MyApp;
import com.college.examination.phone.student.entity.file.DownloadInfo;

import java.io.File;
import java.io.IOException;

import v6.l_2;

import v7.a0_2;
import v7.b0_2;
import v7.d0_2;

import app.common.function.n_2;

public final class DownloadStep implements n_2 {
    private final int step;
    private final Downloader downloader;

    public DownloadStep(Downloader downloader, int step){
        this.step = step;
        this.downloader = downloader;
    }

    @Override
    public final Object apply(Object o) {
        switch (step){
            case 0: {
                String url = (String) o;
                DownloadInfo info = new DownloadInfo(url);
                b0_2.a_2 builder = new b0_2.a_2();
                builder.e(url);
                b0_2 request = builder.b();
                // -1 when the length could not be determined
                long contentLength = -1L;
                try {
                    d0_2 response = ((a0_2) downloader.client.a(request)).b();
                    if (response.v()) {
                        long length = response.h.contentLength();
                        response.close();
                        if (length != 0L) {
                            contentLength = length;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                info.setTotal(contentLength);
                info.setFileName(url.substring(url.lastIndexOf("/")));
                return l_2.just(info);
            }
            case 1: {
                DownloadInfo info = (DownloadInfo) o;
                String fileName = info.getFileName();
                long total = info.getTotal();
                long downloadLength = 0L;
                File file = new File(MyApp.instance.getFilesDir(), fileName);
                if (file.exists()) {
                    downloadLength = file.length();
                }
                // look for a numbered file name that is not yet fully downloaded
                int i = 1;
                while (downloadLength >= total) {
                    int dotIndex = fileName.lastIndexOf(".");
                    String newName = dotIndex == -1 ? fileName + "(" + i + ")"
                            : fileName.substring(0, dotIndex) + "(" + i + ")" + fileName.substring(dotIndex);
                    file = new File(MyApp.instance.getFilesDir(), newName);
                    downloadLength = file.length();
                    i++;
                }
                info.setProgress(downloadLength);
                info.setFileName(file.getName());
                return info;
            }
            default:
                return l_2.create(downloader.new FileDownloadEmitter((DownloadInfo) o));

        }
    }
}
