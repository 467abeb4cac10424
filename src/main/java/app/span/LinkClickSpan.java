/*
 * Clickable span for one link in rendered HTML. A tap parses url into a Uri and asks the system to
 * view it with ACTION_VIEW, started from the stored context.
 */
package app.span;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.html.ClickListener;

/**
 * A link of an HTML text: tapping it opens the address.
 */
public class LinkClickSpan extends ClickableSpan {
    public final Context context;
    public final String url;
    public ClickListener listener;

    public LinkClickSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Required when context is not an Activity; without it, starting an activity from such a
        // context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
