/*
 * Checks how reward amounts become display text: compact counts, cash amounts worked out from
 * stored joy, long numeric strings given unit suffixes, and the label on the rewarded-video
 * button. Each test calls app() before any formatter runs.
 */
package com.evlaza.cocos.utils;

import static org.junit.Assert.assertEquals;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.model.ad.types.RewardInfo;

import org.junit.Test;

/** Reward amounts as the dialogs show them (200 joy to one cash unit) and the video button's offer. */
public class RewardFormattingTest extends BaseAppTest {

    @Test
    public void amountsAreCompactedAndTruncated() {
        app();
        assertEquals("999", NumberFormatUtils.formatCount(999));
        // The fraction is cut off, not rounded. 1_999 gives 1.9K rather than 2K, and 1_999_999
        // gives 1M rather than 2M.
        assertEquals("1.9K", NumberFormatUtils.formatCount(1_999));
        assertEquals("1M", NumberFormatUtils.formatCount(1_999_999));
        // Cash is kept in hundredths of the joy rate.
        assertEquals("0.61", NumberFormatUtils.formatCoinsCompact(12_345));
        // 40_000_000 is 400,000 joy, which is 2,000 cash, shown as 2K. An input of 1 comes to far
        // less than a hundredth, so it truncates to 0.
        assertEquals("2K", NumberFormatUtils.formatCoinsCompact(40_000_000));
        assertEquals("0", NumberFormatUtils.formatCoinsCompact(1));
        // The input here is a decimal string. Five digits pass through unchanged. Longer values
        // get two truncated decimals, and 1000000000 stays in M as 1000.00M instead of moving up
        // to B.
        assertEquals("99999", NumberFormatUtils.formatLargeNumber("99999"));
        assertEquals("123.45K", NumberFormatUtils.formatLargeNumber("123456"));
        assertEquals("1000.00M", NumberFormatUtils.formatLargeNumber("1000000000"));
        assertEquals("123.45B", NumberFormatUtils.formatLargeNumber("123456789012"));
    }

    @Test
    public void videoButtonOffersAMultipleOfSmallRewards() {
        app();
        // Small joy rewards get a multiplier: 2 gives x10 and 15 gives x2. At 21 the label
        // switches to "more". With the flag false, 30 still gives x2. A cash reward always reads
        // "more".
        assertEquals("Watch a video for x10 (≈￥0.1)", RewardUtils.buildRewardButtonText(RewardInfo.rewardJoy(2), true));
        assertEquals("Watch a video for x2 (≈￥0.1)", RewardUtils.buildRewardButtonText(RewardInfo.rewardJoy(15), true));
        assertEquals("Watch a video for more (≈￥0.1)", RewardUtils.buildRewardButtonText(RewardInfo.rewardJoy(21), true));
        assertEquals("Watch a video for x2 (≈￥0.1)", RewardUtils.buildRewardButtonText(RewardInfo.rewardJoy(30), false));
        assertEquals("Watch a video for more (≈￥0.1)", RewardUtils.buildRewardButtonText(RewardInfo.rewardCash(5), true));
        assertEquals("+100 (≈￥0.1)", RewardUtils.formatJoyReward(100));
    }
}
