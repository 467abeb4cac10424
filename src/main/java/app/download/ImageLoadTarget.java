package app.download;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.html.ImageCallback;
import app.html.ImageFailedEvent;
import app.html.ImageLoadedEvent;
import app.html.TagHandler;
import app.html.TagHandler.ImageTarget;

public class ImageLoadTarget extends s4.e_2 {

    public final ImageCallback.Target callback;
    public ImageLoadTarget(HtmlTextHelper.Holder holder, ImageCallback.Target callback) {
        this.callback = callback;
    }

    @Override
    public void e(Object resource, t4.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        ImageLoadedEvent event = new ImageLoadedEvent((ImageTarget)callback, bitmap);
        ImageTarget target = (ImageTarget) callback;
        TagHandler.post(target.owner, event);
    }

    @Override
    public void b(Drawable errorDrawable) {
        ImageFailedEvent event = new ImageFailedEvent((ImageTarget)callback);
        ImageTarget target = (ImageTarget) callback;
        TagHandler.post(target.owner, event);
    }
}
