/*
 * Tests banner and mrec display through the shared TopOnManager. Each test starts all formats,
 * puts an empty FrameLayout in as the screen's content, and shows an ad there with a recording
 * listener. It then waits for onAdReady and reads the inserted view's first child as text to see
 * which placement id the creative names. The banner test also checks that the placeholder
 * background is cleared on load, and that a second show puts in a new banner view and empties the
 * first one.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlaza.cocos.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class BannerTest extends TopOnTestBase {

    private FrameLayout container;

    @Before
    public void openScreen() {
        start(ALL_FORMATS);
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Casts the banner's first child to TextView, so a ClassCastException here means the rendered
     * banner no longer starts with a text view.
     */
    private static String creative(ViewGroup banner) {
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }

    @Test
    public void bannerShowsInTheContainerAndANewShowReplacesTheOldOne() {
        manager.showBanner(activity, container, R.drawable.ic_banner_placeholder, recorder());
        // The placeholder shows until the ad has loaded.
        assertNotNull(container.getBackground());
        waitFor(() -> events.contains("onAdReady"));
        assertNull(container.getBackground());
        assertEquals(1, container.getChildCount());
        ViewGroup first = (ViewGroup) container.getChildAt(0);
        assertTrue(creative(first).contains("banner-id"));

        manager.showBanner(activity, container, 0, recorder());
        // events is not cleared after the first show, so waiting for size 2 means waiting for the
        // second show's onAdReady.
        waitFor(() -> events.size() == 2);

        assertEquals(Arrays.asList("onAdReady", "onAdReady"), events);
        assertEquals(1, container.getChildCount());
        ViewGroup second = (ViewGroup) container.getChildAt(0);
        assertNotSame(first, second);
        assertTrue(creative(second).contains("banner-id"));
        // The old banner was destroyed.
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void mrecShowsTheMrecPlacementInItsContainer() {
        manager.showMrec(activity, container, 0, recorder());
        waitFor(() -> events.contains("onAdReady"));

        assertEquals(1, container.getChildCount());
        assertTrue(creative((ViewGroup) container.getChildAt(0)).contains("mrec-id"));
    }
}
