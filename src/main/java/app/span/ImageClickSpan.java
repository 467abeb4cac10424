/*
 * Clickable span placed over one image in rendered HTML. It holds the whole list of image
 * addresses and its own index. A tap parses images.get(index) into a Uri and starts an ACTION_VIEW
 * activity from the stored context.
 */
package app.span;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

import app.html.ClickListener;

/**
 * An image of an HTML text: tapping it opens the image.
 */
public class ImageClickSpan extends ClickableSpan {
    public final Context context;
    public final List<String> images;
    public final int index;
    public ClickListener listener;

    public ImageClickSpan(Context context, List<String> images, int index) {
        this.context = context;
        this.images = images;
        this.index = index;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(images.get(index)));
        // With NEW_TASK, startActivity also works when the context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
