/*
 * Tests init and logging. A builder without an app key makes initTopOn throw
 * TopOnConfigErrorException and leaves hasInitTopOn false. start, which passes a key, sets
 * hasInitTopOn and lets rewarded ads load. The second test checks that TopOnLog passes a message
 * containing a percent sign through unchanged under the tag EvlaZa-TopOn.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.evlaza.topon.base.TopOnConfigErrorException;
import com.evlaza.topon.base.TopOnLog;
import com.evlaza.topon.provider.RewardedVideoProvider;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class TopOnInitTest extends TopOnTestBase {

    @Test
    public void initNeedsTheWholeConfigAndStartsTheSdk() {
        app();
        // Without an app key the config is incomplete: init refuses and the SDK stays off.
        assertThrows(TopOnConfigErrorException.class, () -> initTopOn(null, ALL_FORMATS));
        assertFalse(manager.hasInitTopOn());

        start(ALL_FORMATS);

        assertTrue(manager.hasInitTopOn());
        // The SDK was started with the app id and key, so its ads now load.
        waitFor(() -> RewardedVideoProvider.Companion.getInstance().isReady());
    }

    @Test
    public void aLoggedMessageWithAPercentSignIsPrintedAsItIs() {
        TopOnConfig.INSTANCE.setDebugEnabled(true);

        TopOnLog.INSTANCE.info("onBannerShow --- placementId[ home%2Fbanner ]");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EvlaZa-TopOn");
        // Reads the last entry for the tag, so messages logged earlier in the same process do not
        // affect the check.
        assertEquals("onBannerShow --- placementId[ home%2Fbanner ]", logs.get(logs.size() - 1).msg);
    }
}
