/*
 * Formats counts of seconds as clock text and compares zoned times.
 */
package com.evlaza.common.support.time;

import android.content.Context;

import org.threeten.bp.ZonedDateTime;

import java.util.Locale;

public final class TimeFormatter {
    private static Context sContext;

    private TimeFormatter() {}

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * A countdown of seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static CharSequence format(long seconds) {
        // E.g. 3725 gives 1, 2 and 5, shown as "1:02:05", and 125 gives 0 hours and shows "02:05".
        // Minutes stay below 60 because of the modulo by 3600.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Strict comparison: equal instants give false. It compares instants, not wall-clock fields.
     */
    public static boolean isAfter(ZonedDateTime dateTime, ZonedDateTime other) {
        return dateTime.isAfter(other);
    }
}
