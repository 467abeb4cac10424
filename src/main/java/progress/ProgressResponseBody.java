/*
 * Wraps another response body so that every read through source() reports a running byte count to
 * a ProgressListener. The content type and length come straight from the wrapped body.
 */
package progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that reports, as it is read, how many of its bytes have arrived.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener listener;
    private BufferedSource source;

    public interface ProgressListener {
        void onProgress(long total, long progress);
    }

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The stream is built once and kept, so every caller reads through the same counting
        // stream and the running total never restarts.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    // -1 marks the end of the stream, so nothing is reported then. Reads of 8192
                    // and then 2048 bytes report 8192 and then 10240, with contentLength() as the
                    // total, which is -1 when the length is unknown.
                    if (count != -1) {
                        read += count;
                        listener.onProgress(contentLength(), read);
                    }
                    return count;
                }
            });
        }
        return source;
    }
}
