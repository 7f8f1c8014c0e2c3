/*
 * Exercises AdCounter's daily ad quotas and its every-N-plays cadences, using the remote config
 * defaults. The counts and their days are kept in AppPrefs. The game quota is five per Shanghai
 * calendar day and is refilled once the stored day falls before today. The treasure box has its
 * own quota, and the level and slot cadences count separately.
 */
package com.evlaza.cocos.widget.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.support.AppConstants;
import com.evlaza.common.utils.model.AppPrefs;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/** Daily ad quotas and the every-N-plays interstitial cadence (remote config unset: its defaults). */
public class AdCounterTest extends BaseAppTest {

    @Before
    public void startApp() {
        app();
    }

    @Test
    public void dailyQuotaOfFiveIsSpentAndRenewedTheNextDay() throws InterruptedException {
        assertEquals(5, AdCounter.getGameAdLeftCount());
        // The treasure box has its own quota.
        assertEquals(5, AdCounter.getTreasureBoxAdLeftCount());
        // The stored day counts only once now is strictly after it.
        Thread.sleep(2);
        // Seven decrements against a quota of five leave the count at 0, not -2. It never goes
        // negative.
        for (int i = 0; i < 7; i++) {
            AdCounter.decrementGameAdLeftCount();
        }
        assertEquals(0, AdCounter.getGameAdLeftCount());
        AdCounter.decrementTreasureBoxAdLeftCount();
        assertEquals(4, AdCounter.getTreasureBoxAdLeftCount());

        // One second before today's midnight in Shanghai falls on yesterday. Storing that as the
        // day makes the next read restore the full quota of 5.
        long yesterday = ZonedDateTime.now(AppConstants.SHANGHAI_ZONE).truncatedTo(ChronoUnit.DAYS)
                .minusSeconds(1).toInstant().toEpochMilli();
        AppPrefs.putLong("game_show_ad_daily", yesterday);
        assertEquals(5, AdCounter.getGameAdLeftCount());
    }

    @Test
    public void interstitialsComeEveryNthPlay() {
        // Level is asked only on the first four passes and slot on all ten. Level comes up due on
        // every 2nd call and slot on every 5th, each by its own count, as the expected arrays
        // show.
        boolean[] level = new boolean[4];
        boolean[] slot = new boolean[10];
        for (int i = 0; i < 10; i++) {
            slot[i] = AdCounter.isSlotAdDue();
            if (i < 4) {
                level[i] = AdCounter.isLevelAdDue();
            }
        }
        assertEquals("[false, true, false, true]", Arrays.toString(level));
        assertEquals("[false, false, false, false, true, false, false, false, false, true]", Arrays.toString(slot));
        // A quit amount of 0 turns the quit ad off without counting.
        assertFalse(AdCounter.isQuitAdDue());
        // The quit count key is never written, which shows the check returned before counting.
        assertFalse(AppPrefs.contains("quit_spin_or_withdraw_count"));
    }
}
