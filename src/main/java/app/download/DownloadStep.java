/*
 * Implements the three stages of a file download as one RxJava Function chosen by a step number.
 * Step 0 turns a URL into a DownloadInfo with its total length and file name. Step 1 picks the
 * local file and the byte offset to resume from. Any other step wraps the info in Downloader's
 * FileDownloadEmitter to stream the bytes. Downloader.download wires them in order 0, 1, 2: step 0
 * and the last step return Observables for flatMap, while step 1 returns the info itself for map.
 */
package app.download;

import android.os.Environment;

import com.college.examination.phone.student.entity.file.DownloadInfo;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.Request;
import okhttp3.Response;

public final class DownloadStep implements Function {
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
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Request request = builder.build();
                // -1 when the length could not be determined
                long contentLength = -1L;
                try {
                    // Issues a full GET only to read the body length, then closes the response
                    // without reading the body. An exception, a non-2xx status, a reported length
                    // of 0 or an unknown length (which OkHttp reports as -1) all leave the total
                    // at -1.
                    Response response = downloader.client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        long length = response.body().contentLength();
                        if (length != 0L) {
                            contentLength = length;
                        }
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                info.setTotal(contentLength);
                // The name keeps its leading slash, e.g. .../files/b.pdf gives "/b.pdf". File(dir,
                // name) still resolves it under dir, and step 1 stores file.getName(), which has
                // no slash.
                info.setFileName(url.substring(url.lastIndexOf("/")));
                return Observable.just(info);
            }
            case 1: {
                DownloadInfo info = (DownloadInfo) o;
                String fileName = info.getFileName();
                long total = info.getTotal();
                long downloadLength = 0L;
                // the folder FileDownloadEmitter writes to
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "StudyDownloads");
                File file = new File(dir, fileName);
                if (file.exists()) {
                    downloadLength = file.length();
                }
                // look for a numbered file name that is not yet fully downloaded (with no known
                // length: that does not exist yet)
                int i = 1;
                // Worked example with total 1000: if b.pdf already has 1000 bytes it is complete,
                // so b(1).pdf is tried, and if that is absent its length is 0, the loop stops and
                // the download starts at 0 there. If b.pdf has 400 bytes the loop never runs and
                // the download resumes at 400.
                while (total == -1L ? file.exists() : downloadLength >= total) {
                    int dotIndex = fileName.lastIndexOf(".");
                    // Numbers are always inserted into the original name before its last dot, so
                    // the tries go b(1).pdf, b(2).pdf and never nest.
                    String newName = dotIndex == -1 ? fileName + "(" + i + ")"
                            : fileName.substring(0, dotIndex) + "(" + i + ")" + fileName.substring(dotIndex);
                    file = new File(dir, newName);
                    downloadLength = file.length();
                    i++;
                }
                info.setProgress(downloadLength);
                info.setFileName(file.getName());
                return info;
            }
            default:
                return Observable.create(downloader.new FileDownloadEmitter((DownloadInfo) o));

        }
    }
}
