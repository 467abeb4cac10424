package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize), which is not served here.
 * It does the library's work: it scales the density of the given Resources so that the screen's
 * width (or height) spans the design size in dp.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /**
     * The global design size comes from an AutoSizeConfig that this app never sets up, so the
     * screen's own metrics stand.
     */
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int pixels = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (pixels <= 0 || sizeInDp <= 0) {
            return;
        }
        float density = pixels / sizeInDp;
        float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
