package listener;

/**
 * The receiver a pick list dialog hands its choice to; each dialog's item listener knows the
 * concrete receiver.
 */
public interface DialogCallback {
}
