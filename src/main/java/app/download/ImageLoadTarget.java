/*
 * Glide target for one HTML image. It does not draw the bitmap; it wraps the result, or the
 * failure, in an event and posts it through HtmlImageGetter.post to the owner of the ImageTarget.
 * The callback must be an HtmlImageGetter.ImageTarget, or both methods throw ClassCastException.
 * The holder argument is not kept.
 */
package app.download;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.html.ImageCallback;
import app.html.ImageFailedEvent;
import app.html.ImageLoadedEvent;
import html.HtmlImageGetter;
import html.HtmlImageGetter.ImageTarget;

public class ImageLoadTarget extends CustomTarget<Bitmap> {

    public final ImageCallback.Target callback;
    public ImageLoadTarget(HtmlTextHelper.Holder holder, ImageCallback.Target callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ImageLoadedEvent event = new ImageLoadedEvent((ImageTarget)callback, resource);
        ImageTarget target = (ImageTarget) callback;
        HtmlImageGetter.post(target.owner, event);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        ImageFailedEvent event = new ImageFailedEvent((ImageTarget)callback);
        ImageTarget target = (ImageTarget) callback;
        HtmlImageGetter.post(target.owner, event);
    }

    /**
     * Nothing to release here, since the target keeps no reference to the bitmap.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
