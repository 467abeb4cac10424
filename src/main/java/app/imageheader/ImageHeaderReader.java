package app.imageheader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import app.pool.BytePool;
import app.util.ArrayPool;

public class ImageHeaderReader {
    public static final ArrayPool SIZED_CACHE = new ArrayPool(4);
    public final ArrayPool arrayPool;
    public final Loader loader;
    public final BytePool encoder;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public ImageHeaderReader(java.util.List<com.bumptech.glide.load.ImageHeaderParser> imageHeaderParsers, app.imageheader.Loader loader, app.pool.BytePool arrayPool, android.content.ContentResolver contentResolver) {
        this.arrayPool = SIZED_CACHE;
        this.loader = loader;
        this.encoder = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = imageHeaderParsers;
    }
}
