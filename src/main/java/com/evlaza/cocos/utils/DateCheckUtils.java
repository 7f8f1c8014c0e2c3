/*
 * Answers timing questions about epoch-millisecond stamps kept in AppPrefs. The save methods write
 * the current instant under a key, and the checks compare that stamp with the present in the
 * Shanghai zone. Every check returns false when the key holds 0 (never saved) or when the stamp is
 * not earlier than now. Non-release builds narrow the hour and day checks to a minute or to a
 * ten-minute slot.
 */
package com.evlaza.cocos.utils;

import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.common.support.AppConstants;
import com.evlaza.common.utils.model.AppPrefs;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;

public final class DateCheckUtils {

    private DateCheckUtils() {
    }

    // 刷新时间是否在指定秒数之内
    public static boolean isWithinSeconds(String key, long seconds) {
        // Differences count whole epoch seconds and must be strictly below seconds, so a gap of
        // exactly 3,600 with seconds = 3,600 gives false.
        long refreshTime = AppPrefs.getLong(key, 0L);
        if (refreshTime == 0) return false;

        // 刷新时间
        ChronoZonedDateTime rt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(refreshTime), AppConstants.SHANGHAI_ZONE);
        // 现在时间
        ChronoZonedDateTime now = ZonedDateTime.now(AppConstants.SHANGHAI_ZONE);
        // Example: saved 1,000 s ago with seconds = 3,600 gives true.
        return now.isAfter(rt) && now.toEpochSecond() - rt.toEpochSecond() < seconds;
    }

    // 是否为同一小时 debug 环境下判断到分钟
    public static boolean isSameHour(String key) {
        long refreshTime = AppPrefs.getLong(key, 0L);
        if (refreshTime == 0) return false;

        // Calendar fields are compared, not a distance: 10:05 and 10:59 on one day match, while
        // 10:59 and 11:00 do not, even though they are one minute apart.
        ZonedDateTime rt = ZonedDateTime.ofInstant(Instant.ofEpochMilli(refreshTime), AppConstants.SHANGHAI_ZONE);
        ZonedDateTime now = ZonedDateTime.now(AppConstants.SHANGHAI_ZONE);

        // debug 环境下判断到分钟
        if (SdkConfigModule.USE_NON_RELEASE) {
            return now.isAfter(rt) &&
                    now.getYear() == rt.getYear() &&
                    now.getMonthValue() == rt.getMonthValue() &&
                    now.getDayOfMonth() == rt.getDayOfMonth() &&
                    now.getHour() == rt.getHour() &&
                    now.getMinute() == rt.getMinute();
        } else {
            return now.isAfter(rt) &&
                    now.getYear() == rt.getYear() &&
                    now.getMonthValue() == rt.getMonthValue() &&
                    now.getDayOfMonth() == rt.getDayOfMonth() &&
                    now.getHour() == rt.getHour();
        }
    }

    /**
     * Each of the three save methods stores Instant.now() as epoch milliseconds under the key it
     * is given.
     */
    public static void saveCurrentTime(String key) {
        AppPrefs.putLong(key, Instant.now().toEpochMilli());
    }

    public static void saveCurrentTimeSlot2(String key) {
        AppPrefs.putLong(key, Instant.now().toEpochMilli());
    }

    public static void saveCurrentTimeSlot3(String key) {
        AppPrefs.putLong(key, Instant.now().toEpochMilli());
    }

    // 是否为某个时刻的同一段
    public static boolean isSameCalendarDayOrTens(String key) {
        long prevTime = AppPrefs.getLong(key, 0L);
        if (prevTime == 0) return false;

        ZonedDateTime prev = ZonedDateTime.ofInstant(Instant.ofEpochMilli(prevTime), AppConstants.SHANGHAI_ZONE);
        ZonedDateTime now = ZonedDateTime.now(AppConstants.SHANGHAI_ZONE);

        // debug 环境下判断到同一小时的同一个十分钟段
        if (SdkConfigModule.USE_NON_RELEASE) {
            return now.isAfter(prev) &&
                    now.getYear() == prev.getYear() &&
                    now.getMonthValue() == prev.getMonthValue() &&
                    now.getDayOfMonth() == prev.getDayOfMonth() &&
                    now.getHour() == prev.getHour() &&
                    isSameTensBucket(now.getMinute(), prev.getMinute());
        } else {
            // In release builds the result is true for any earlier moment on the same Shanghai
            // date, for example 00:01 and 23:59.
            return now.isAfter(prev) &&
                    now.getYear() == prev.getYear() &&
                    now.getMonthValue() == prev.getMonthValue() &&
                    now.getDayOfMonth() == prev.getDayOfMonth();
        }
    }

    /**
     * Same as min1 / 10 == min2 / 10 for minutes 0–59: 10 and 19 share a slot, while 19 and 20 do
     * not.
     */
    private static boolean isSameTensBucket(int min1, int min2) {
        return (min1 < 10 && min2 < 10) ||
                (min1 >= 10 && min1 < 20 && min2 >= 10 && min2 < 20) ||
                (min1 >= 20 && min1 < 30 && min2 >= 20 && min2 < 30) ||
                (min1 >= 30 && min1 < 40 && min2 >= 30 && min2 < 40) ||
                (min1 >= 40 && min1 < 50 && min2 >= 40 && min2 < 50) ||
                (min1 >= 50 && min1 < 60 && min2 >= 50 && min2 < 60)
                ;
    }
}
