/*
 * Checks that destroying the screen passed to preHandle tears the ad layer down: afterwards
 * hasInitTopOn is false and the banner view taken from the container has no children left. The
 * test first waits for the banner's onAdReady and for the rewarded provider to be ready, so both
 * formats are live when the screen goes.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evlaza.topon.provider.RewardedVideoProvider;

import java.util.Collections;

import org.junit.Test;

public class TopOnDestroyTest extends TopOnTestBase {

    @Test
    public void destroyingTheScreenReleasesTheFormatsSetUpAndEndsTheInit() {
        // Only rewarded video and banner have place ids; the other formats are never built.
        start(new TopOnConfig.AdConfig(Collections.singletonList("rv-id"), null, null, null, "banner-id", null, null));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        manager.showBanner(activity, container, 0, recorder());
        waitFor(() -> events.contains("onAdReady") && RewardedVideoProvider.Companion.getInstance().isReady());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);

        screen.pause().stop().destroy();

        assertFalse(manager.hasInitTopOn());
        assertEquals(0, banner.getChildCount());
    }
}
