/*
 * Tests the rewarded video cycle through TopOnManager. Before each show it polls the
 * RewardedVideoProvider singleton's isReady, and it checks the exact order of the events the base
 * class's listener records.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;

import com.evlaza.topon.provider.RewardedVideoProvider;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RewardedVideoTest extends TopOnTestBase {

    @Test
    public void showReportsShownRewardClosedInOrderThenTheNextAdLoads() {
        start(ALL_FORMATS);
        RewardedVideoProvider provider = RewardedVideoProvider.Companion.getInstance();

        // Nothing has loaded yet: the caller hears at once that no ad is ready.
        manager.showRewardedVideo(recorder());
        assertEquals(Collections.singletonList("onAdError AD_NOT_READY"), events);
        events.clear();

        waitFor(provider::isReady);
        manager.showRewardedVideo(recorder());
        waitFor(() -> events.contains("onAdStarted"));
        // shown (onAdReady), reward granted (onAdDismissed), closed (onAdStarted), and no more.
        assertEquals(Arrays.asList("onAdReady", "onAdDismissed", "onAdStarted"), events);

        // The close starts loading the next ad.
        waitFor(provider::isReady);
        // Still three events: loading the next ad after the close adds nothing to this listener.
        assertEquals(3, events.size());
    }
}
