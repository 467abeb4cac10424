/*
 * Owns the shared OkHttp client and runs downloads. download pushes a URL through the DownloadStep
 * stages, and the final FileDownloadEmitter issues a ranged request and appends the body to the
 * local file, emitting the same DownloadInfo after every chunk. In-flight calls are kept in tasks
 * keyed by URL, and DownloadStep uses client for its length request.
 */
package app.download;

import android.os.Environment;

import com.college.examination.phone.student.entity.file.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.callback.TaggedCallback;
import app.util.ViewFinder;

public class Downloader {

    public static final AtomicReference<Downloader> INSTANCE = new AtomicReference<>();
    /**
     * Keyed by URL, so a second download of the same URL replaces the earlier entry. An entry is
     * removed only after its body has been copied in full.
     */
    public HashMap<String, Call> tasks = new HashMap<>();
    public OkHttpClient client;

    public Downloader(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        client = builder.build();
    }

    /**
     * Lock-free lazy singleton. If two threads race, both build a Downloader, but only the one
     * that wins compareAndSet is kept, and the loser loops and returns that one.
     */
    public static Downloader getInstance(){
        for (;;) {
            Downloader instance = INSTANCE.get();
            if (instance != null) return instance;
            instance = new Downloader();
            if (INSTANCE.compareAndSet(null, instance)) return instance;
        }

    }

    public class FileDownloadEmitter implements ObservableOnSubscribe<DownloadInfo>{
        public DownloadInfo info;

        public FileDownloadEmitter(DownloadInfo info){
            this.info = info;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
            String url = info.getUrl();
            long downloadLength = info.getProgress();
            long count = info.getTotal();
            emitter.onNext(info);
            Request.Builder builder = new Request.Builder();
            // Asks for the bytes from the length already saved up to the total, so a partial file
            // continues where it stopped.
            builder.header("RANGE","bytes=" + downloadLength + "-" + count);
            builder.url(url);
            Request request = builder.build();
            Call call = client.newCall(request);
            tasks.put(url,call);
            Response response = call.execute();
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            String fileDirPath=path+"/StudyDownloads";
            File fileDir = new File(fileDirPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File file = new File(fileDirPath,info.getFileName());
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = response.body().byteStream();
                // Opened in append mode, which is what lets the ranged body extend the partial
                // file rather than overwrite it.
                fos = new FileOutputStream(file, true);
                byte[] buffer = new byte[2048];//缓冲数组2kB
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloadLength += len;
                    info.setProgress(downloadLength);
                    // The same DownloadInfo instance is emitted every time, with its progress
                    // raised by the chunk size, e.g. by 2048 for each full buffer.
                    emitter.onNext(info);
                }
                fos.flush();
                tasks.remove(url);
            } catch (Exception e) {
                throw e;
            } finally {
                ViewFinder.closeQuietly(is, fos);
            }
            emitter.onComplete();

        }

    }

    /**
     * subscribeOn moves the whole chain, including the blocking calls in the steps, to the io
     * scheduler. observeOn hands every event to the subscriber on the main thread.
     */
    public void download(String url, DownloadSubscriber subscriber){
        Observable.just(url)
                .filter(new TaggedCallback(this, 14))
                .flatMap(new DownloadStep(this, 0))
                .map(new DownloadStep(this, 1))
                .flatMap(new DownloadStep(this, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);

    }
}
