/*
 * Tests the interstitial cycle through TopOnManager. A show before anything has loaded fails at
 * once with AD_NOT_READY. A show after the provider singleton reports ready records onAdReady then
 * onAdStarted. The provider then becomes ready again without adding any event, which shows the
 * next ad loaded after the close.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;

import com.evlaza.topon.provider.InterstitialProvider;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class InterstitialTest extends TopOnTestBase {

    @Test
    public void showReportsShownThenClosedThenTheNextAdLoads() {
        start(ALL_FORMATS);
        InterstitialProvider provider = InterstitialProvider.Companion.getInstance();

        manager.showInterstitial(recorder());
        assertEquals(Collections.singletonList("onAdError AD_NOT_READY"), events);
        events.clear();

        waitFor(provider::isReady);
        manager.showInterstitial(recorder());
        waitFor(() -> events.contains("onAdStarted"));
        // shown (onAdReady), closed (onAdStarted)
        assertEquals(Arrays.asList("onAdReady", "onAdStarted"), events);

        waitFor(provider::isReady);
        assertEquals(2, events.size());
    }
}
