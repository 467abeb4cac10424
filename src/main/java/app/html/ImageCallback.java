/*
 * Marker interfaces with no methods; Target declares nothing either.
 */
package app.html;

/**
 * Set on an HTML text's tag handler; its Target is an image being loaded for the text.
 */
public interface ImageCallback {
    interface Target {
    }
}
