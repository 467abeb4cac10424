package app.imageheader;

/**
 * The thumbnail look-up an ImageHeaderReader is built with (it holds it as {@code loader}).
 */
public interface Loader {
}
