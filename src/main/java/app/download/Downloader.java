package app.download;

import android.os.Environment;

import com.college.examination.phone.student.entity.file.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import v6.l_2;
import v6.n_2;
import v6.o_2;

import v7.a0_2;
import v7.b0_2;
import v7.d0_2;
import v7.d_2;
import v7.y_2;

import app.callback.TaggedCallback;
import app.util.ViewFinder;

public class Downloader {

    public static final AtomicReference<Downloader> INSTANCE = new AtomicReference<>();
    public HashMap<String, d_2> tasks = new HashMap<>();
    public y_2 client;

    public Downloader(){
        y_2.b_2 builder = new y_2.b_2();
        client = new y_2(builder);
    }

    public static Downloader getInstance(){
        for (;;) {
            Downloader instance = INSTANCE.get();
            if (instance != null) return instance;
            instance = new Downloader();
            if (INSTANCE.compareAndSet(null, instance)) return instance;
        }

    }

    public class FileDownloadEmitter implements o_2<DownloadInfo>{
        public DownloadInfo info;

        public FileDownloadEmitter(DownloadInfo info){
            this.info = info;
        }

        @Override
        public void a(n_2<DownloadInfo> emitter) throws Exception {
            String url = info.getUrl();
            long downloadLength = info.getProgress();
            long count = info.getTotal();
            f7.y_2.a_2 createEmitter = (f7.y_2.a_2) emitter;
            createEmitter.c(info);
            b0_2.a_2 builder = new b0_2.a_2();
            builder.a("RANGE","bytes=" + downloadLength + "-" + count);
            builder.e(url);
            b0_2 request = builder.b();
            d_2 call = client.a(request);
            tasks.put(url,call);
            d0_2 response = ((a0_2) call).b();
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
                is = response.h.byteStream();
                fos = new FileOutputStream(file, true);
                byte[] buffer = new byte[2048];//缓冲数组2kB
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloadLength += len;
                    info.setProgress(downloadLength);
                    createEmitter.c(info);
                }
                fos.flush();
                tasks.remove(url);
            } catch (Exception e) {
                throw e;
            } finally {
                ViewFinder.closeQuietly(is, fos);
            }
            if (!createEmitter.a()) {
                try {
                    createEmitter.b.onComplete();
                } finally {
                    a7.c_2.a(createEmitter);
                }
            }

        }

    }

    public void download(String url, DownloadSubscriber subscriber){
        l_2.just(url)
                .filter(new TaggedCallback(this, 14))
                .flatMap(new DownloadStep(this, 0))
                .map(new DownloadStep(this, 1))
                .flatMap(new DownloadStep(this, 2))
                .observeOn(w6.a_2.a())
                .subscribeOn(o7.a_2.b)
                .subscribe(subscriber);

    }
}
