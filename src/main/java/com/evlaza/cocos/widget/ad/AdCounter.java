/*
 * Keeps daily ad allowances and play counters in persisted app preferences to decide when an ad
 * may be shown. The two left-count getters reset their allowance to 5 whenever DateCheckUtils
 * reports that the stored date is not the current day, saving the current time first; the
 * decrement methods then use up that allowance. A decrement made before any getter on a new day
 * acts on the previous day's count. Each "due" method advances its own persisted counter on every
 * call and returns true when the new count is a multiple of a remote-config interval.
 */
package com.evlaza.cocos.widget.ad;

import com.evlaza.cocos.utils.DateCheckUtils;
import com.evlaza.cocos.utils.RemoteConfigUtils;
import com.evlaza.common.utils.model.AppPrefs;

public final class AdCounter {

    private AdCounter() {
    }

    /**
     * The first call on a new day writes a fresh allowance of 5 before reading, so the value
     * returned is never the stale count from an earlier day.
     */
    public static int getGameAdLeftCount() {
        if(!DateCheckUtils.isSameCalendarDayOrTens("game_show_ad_daily")) {
            //save daily date
            DateCheckUtils.saveCurrentTime("game_show_ad_daily");
            //daily left times
            AppPrefs.putInt("game_show_ad_left_count", 5);
        }
        //left count
        return AppPrefs.getInt("game_show_ad_left_count", 0);
    }

    public static int getTreasureBoxAdLeftCount() {
        if(!DateCheckUtils.isSameCalendarDayOrTens("treasure_box_show_ad_daily")) {
            //save daily date
            DateCheckUtils.saveCurrentTime("treasure_box_show_ad_daily");
            //daily left times
            AppPrefs.putInt("treasure_box_show_ad_left_count", 5);
        }
        //left count
        return AppPrefs.getInt("treasure_box_show_ad_left_count", 0);
    }

    /**
     * Every call counts one level play, so calling it twice for one level shifts the cadence. With
     * an interval of 3, calls 1 and 2 return false, call 3 returns true, and call 6 returns true
     * again.
     */
    public static boolean isLevelAdDue() {
        //times
        long times = AppPrefs.getLong("game_level_play_count", 0L);
        times++;
        //save
        AppPrefs.putLong("game_level_play_count", times);

        return (times % RemoteConfigUtils.getGoldenGameInterstitial()) == 0;
    }

    /**
     * A configured amount of 0 returns false and leaves the counter untouched. Only a non-zero
     * amount advances the counter.
     */
    public static boolean isQuitAdDue() {
        boolean due = false;
        long quitAdAmount = RemoteConfigUtils.getQuitWdOrSpinAmount();

        if(quitAdAmount != 0) {
            //times
            long times = AppPrefs.getLong("quit_spin_or_withdraw_count", 0L);
            times++;
            //save
            AppPrefs.putLong("quit_spin_or_withdraw_count", times);
            if ((times % RemoteConfigUtils.getQuitWdOrSpinAmount()) == 0) {
                due = true;
            }
        }

        return due;
    }

    /**
     * Uses the same cadence as isLevelAdDue, but with its own counter and the slot interstitial
     * interval.
     */
    public static boolean isSlotAdDue() {
        //times
        long times = AppPrefs.getLong("slot_play_count", 0L);
        times++;
        //save
        AppPrefs.putLong("slot_play_count", times);

        return (times % RemoteConfigUtils.getInterstitialSlot()) == 0;
    }

    public static void decrementGameAdLeftCount() {
        int count = AppPrefs.getInt("game_show_ad_left_count", 0);
        // Nothing is written when the count is already 0, so the stored allowance never goes below
        // zero.
        if (count > 0) {//count--
            count--;
            AppPrefs.putInt("game_show_ad_left_count", Math.max(count, 0));
        }
    }

    public static void decrementTreasureBoxAdLeftCount() {
        int count = AppPrefs.getInt("treasure_box_show_ad_left_count", 0);
        if (count > 0) {//count--
            count--;
            AppPrefs.putInt("treasure_box_show_ad_left_count", Math.max(count, 0));
        }
    }
}
