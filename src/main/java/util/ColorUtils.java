/*
 * Resolves the colour resource color_5196ff for the given context through ContextCompat, which
 * works across API levels.
 */
package util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.college.examination.flat.R;

/**
 * The app's theme colour.
 */
public class ColorUtils {
    public static int getThemeColor(Context context) {
        return ContextCompat.getColor(context, R.color.color_5196ff);
    }
}
