/*
 * Tests native banner and native mrec. After start, idling the main looper lets the queued loads
 * finish, and each show hands its rendered views to collect, which stores them in shown.
 * assertRendered compares a view's text fields with the getters of an a_2 built from the same
 * placement id and number. It also checks that the logo has a drawable and that both image
 * containers hold exactly one child. The second half checks that one loaded ad serves one show
 * only.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.nativead.e.b.a_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class NativeAdsTest extends TopOnTestBase {

    private final List<View> shown = new ArrayList<>();

    /**
     * Returning Unit.INSTANCE lets this::collect stand for a Kotlin function that returns Unit,
     * which is what the show methods take from Java.
     */
    private Unit collect(List<? extends View> views) {
        shown.addAll(views);
        return Unit.INSTANCE;
    }

    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    /** The rendered view carries the values of the ad the SDK loaded for the placement. */
    private static void assertRendered(View ad, a_2 values) {
        assertEquals(values.getTitle(), text(ad, R.id.native_ad_title));
        assertEquals(values.getDescriptionText(), text(ad, R.id.native_ad_desc));
        assertEquals(values.getCallToActionText(), text(ad, R.id.native_ad_install_btn));
        assertEquals(values.getAdFrom(), text(ad, R.id.native_ad_from));
        assertNotNull(((ImageView) ad.findViewById(R.id.native_ad_logo)).getDrawable());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.native_ad_image)).getChildCount());
        assertEquals(1, ((ViewGroup) ad.findViewById(R.id.native_ad_content_image_area)).getChildCount());
    }

    @Test
    public void nativeBannerAndMrecRenderTheLoadedAdsAndLoadTheNext() {
        start(ALL_FORMATS);
        // Runs the loads queued on the main looper so that both native placements have an ad
        // before the first shows.
        shadowOf(Looper.getMainLooper()).idle();

        manager.showNativeBanner(this::collect);
        manager.showNativeMrec(this::collect);
        assertEquals(2, shown.size());
        assertRendered(shown.get(0), new a_2("nb-id", 1));
        assertRendered(shown.get(1), new a_2("nm-id", 1));

        // Each ad is shown once; the next one is loading meanwhile.
        shown.clear();
        manager.showNativeBanner(this::collect);
        // Nothing is delivered while the next ad is still loading. Only the third call, made after
        // the looper idles again, returns the ad built with number 2.
        assertTrue(shown.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        manager.showNativeBanner(this::collect);
        assertRendered(shown.get(0), new a_2("nb-id", 2));
    }
}
