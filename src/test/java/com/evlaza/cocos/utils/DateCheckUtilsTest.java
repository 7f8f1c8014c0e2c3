/*
 * Checks DateCheckUtils's windows against times stored in AppPrefs as epoch milliseconds, taken
 * from the current time in the Shanghai zone: seconds elapsed, the same clock hour and the same
 * calendar day. Each window holds from the start of its period and not one second before it.
 */
package com.evlaza.cocos.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.support.AppConstants;
import com.evlaza.common.utils.model.AppPrefs;

import org.junit.Test;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/** The time windows the app throttles by, in Shanghai time, in the release configuration. */
public class DateCheckUtilsTest extends BaseAppTest {

    private static void save(String key, ZonedDateTime time) {
        AppPrefs.putLong(key, time.toInstant().toEpochMilli());
    }

    @Test
    public void windowsHoldOnlyFromAPastTimeInTheSamePeriod() {
        app();
        ZonedDateTime now = ZonedDateTime.now(AppConstants.SHANGHAI_ZONE);
        // With nothing stored under the key, no window holds.
        assertFalse(DateCheckUtils.isWithinSeconds("k", 3600));
        // 1000 seconds ago lies within 3600 seconds but not within 600.
        save("k", now.minusSeconds(1000));
        assertTrue(DateCheckUtils.isWithinSeconds("k", 3600));
        assertFalse(DateCheckUtils.isWithinSeconds("k", 600));

        save("k", now.truncatedTo(ChronoUnit.HOURS));
        assertTrue(DateCheckUtils.isSameHour("k"));
        save("k", now.truncatedTo(ChronoUnit.HOURS).minusSeconds(1));
        assertFalse(DateCheckUtils.isSameHour("k"));

        save("k", now.truncatedTo(ChronoUnit.DAYS));
        assertTrue(DateCheckUtils.isSameCalendarDayOrTens("k"));
        save("k", now.truncatedTo(ChronoUnit.DAYS).minusSeconds(1));
        assertFalse(DateCheckUtils.isSameCalendarDayOrTens("k"));

        // A stored time in the future never counts.
        save("k", now.plusSeconds(5));
        assertFalse(DateCheckUtils.isWithinSeconds("k", 3600));
        assertFalse(DateCheckUtils.isSameCalendarDayOrTens("k"));
    }
}
