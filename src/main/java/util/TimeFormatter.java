/*
 * Builds one pattern from digits and applies it to hours, minutes and seconds; instance is a
 * public static slot that callers set and read.
 */
package util;

import android.content.Context;

import java.util.Locale;

/**
 * Formats a count of seconds as a clock, "00:01:05" for 65, each field padded to the given number
 * of digits. One shared instance serves the question screen's timer.
 */
public class TimeFormatter {
    public static TimeFormatter instance;
    public final Context context;
    public final int digits;

    public TimeFormatter(Context context, int digits) {
        this.context = context;
        this.digits = digits;
    }

    public String format(int seconds) {
        String field = "%0" + digits + "d";
        // Hours are not wrapped, so 90000 seconds with 2 digits gives 25:00:00. Locale.ROOT keeps
        // the digits ASCII whatever the device language.
        return String.format(Locale.ROOT, field + ":" + field + ":" + field,
                seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
