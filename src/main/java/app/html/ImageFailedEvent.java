/*
 * Immutable event that carries only the image target whose load failed; no cause is recorded.
 */
package app.html;

import html.HtmlImageGetter;

/**
 * An image of an HTML text could not be loaded.
 */
public class ImageFailedEvent {
    public final HtmlImageGetter.ImageTarget target;

    public ImageFailedEvent(HtmlImageGetter.ImageTarget target) {
        this.target = target;
    }
}
