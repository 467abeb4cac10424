/*
 * Sets a window's status bar colour, and builds colours with a chosen alpha.
 */
package app.download;

import android.app.Activity;
import android.graphics.Color;

/**
 * Status bar colouring of a screen.
 */
public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** The colour with its alpha replaced by the given 0-255 value. */
    public static int withAlpha(int color, int alpha) {
        // Keeps the RGB channels: 0xFF336699 with alpha 128 gives 0x80336699.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
