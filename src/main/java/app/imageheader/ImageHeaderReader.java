/*
 * Bundles what an image-header read needs: the Glide header parsers, a Loader, a ContentResolver
 * and array pools. arrayPool always holds the shared SIZED_CACHE, created once for all instances,
 * while the pool passed to the constructor is kept as encoder.
 */
package app.imageheader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public class ImageHeaderReader {
    public static final ArrayPool SIZED_CACHE = new LruArrayPool(4);
    public final ArrayPool arrayPool;
    public final Loader loader;
    public final ArrayPool encoder;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public ImageHeaderReader(java.util.List<com.bumptech.glide.load.ImageHeaderParser> imageHeaderParsers, app.imageheader.Loader loader, ArrayPool arrayPool, android.content.ContentResolver contentResolver) {
        this.arrayPool = SIZED_CACHE;
        this.loader = loader;
        this.encoder = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = imageHeaderParsers;
    }
}
