/*
 * Serves images for Html.fromHtml. Each getDrawable call returns an empty Holder at once and
 * starts a Glide bitmap load for the src into an ImageLoadTarget that pairs the Holder with the
 * text view. A later loaded or failed event goes through post. post fills the holder on the view's
 * thread, limited to the text's width, and sets the text again so the picture is drawn. sizes must
 * be filled in img order before the text is parsed.
 */
package html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.download.HtmlTextHelper;
import app.download.ImageLoadTarget;
import app.html.ImageCallback;
import app.html.ImageFailedEvent;
import app.html.ImageLoadedEvent;

/**
 * Gives each img of an HTML text an empty picture and loads the image into it; once it arrives
 * the text view lays the text out again with it, at the size written on the img if any.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    /**
     * Group 2 of the width and height patterns is the number, so width="300" gives 300. Tag and
     * attribute names match only in all-lower or all-upper case.
     */
    public static final Pattern IMAGE_PATTERN = Pattern.compile("<(img|IMG)(.*?)>");
    public static final Pattern WIDTH_PATTERN = Pattern.compile("(width|WIDTH)\\s*=\\s*\"?(\\d+)");
    public static final Pattern HEIGHT_PATTERN = Pattern.compile("(height|HEIGHT)\\s*=\\s*\"?(\\d+)");

    public final Context context;
    public TextView view;
    public ImageCallback callback;
    /** The width and height written on each img of the text, in order (-1: none). */
    public final List<ImageSize> sizes = new ArrayList<>();
    private int count;

    public HtmlImageGetter(Context context, TextView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        HtmlTextHelper.Holder holder = new HtmlTextHelper.Holder();
        // Html asks for images in the order they appear, so the n-th call takes the n-th entry in
        // sizes. Images past the end of the list get null. count only grows, so one getter serves
        // one parse.
        holder.size = count < sizes.size() ? sizes.get(count) : null;
        count++;
        ImageTarget target = new ImageTarget(view, holder);
        Glide.with(context).asBitmap().load(source).into(new ImageLoadTarget(holder, target));
        return holder;
    }

    /** Applies an image event on the text view's thread and lays the text out again. */
    public static void post(TextView owner, Object event) {
        owner.post(() -> {
            // The room for the image is the view width minus its side padding. For example, 720 −
            // 24 − 24 gives 672 px, which setBitmap gets as its limit.
            int maxWidth = owner.getWidth() - owner.getPaddingLeft() - owner.getPaddingRight();
            if (event instanceof ImageLoadedEvent) {
                ImageLoadedEvent loaded = (ImageLoadedEvent) event;
                loaded.target.holder.setBitmap(loaded.bitmap, maxWidth);
            } else if (event instanceof ImageFailedEvent) {
                ((ImageFailedEvent) event).target.holder.setBitmap(null, maxWidth);
            }
            // Setting the same text again makes the TextView measure and draw its spans again,
            // which picks up the holder's new picture and size.
            owner.setText(owner.getText());
        });
    }

    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** An image being loaded for a text view, into its picture. */
    public static class ImageTarget implements ImageCallback.Target {
        public final TextView owner;
        public final HtmlTextHelper.Holder holder;

        public ImageTarget(TextView owner, HtmlTextHelper.Holder holder) {
            this.owner = owner;
            this.holder = holder;
        }
    }
}
