/*
 * Immutable event that pairs an image target with the Bitmap loaded for it, so the receiver knows
 * where the bitmap goes.
 */
package app.html;

import android.graphics.Bitmap;

import html.HtmlImageGetter;

/**
 * An image of an HTML text has arrived.
 */
public class ImageLoadedEvent {
    public final HtmlImageGetter.ImageTarget target;
    public final Bitmap bitmap;

    public ImageLoadedEvent(HtmlImageGetter.ImageTarget target, Bitmap bitmap) {
        this.target = target;
        this.bitmap = bitmap;
    }
}
