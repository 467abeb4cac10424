package app.html;

/**
 * Set on the clickable images and links of an HTML text.
 */
public interface ClickListener {
}
