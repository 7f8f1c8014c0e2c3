/*
 * Tests the splash ad. showSplash sizes the given container to the full screen width and 85% of
 * the screen height, and adds the ad view once the main looper idles. After five seconds of looper
 * time it has removed the view and called the caller's finish action exactly once. The second test
 * repeats show and close on two fresh screens to check that the finish action still runs for a
 * later screen. The @After method closes the screen that start made.
 */
package com.evlaza.topon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends TopOnTestBase {

    // The splash ad lives as long as its screen, so each test closes the screens it showed one on.
    @After
    public void closeScreen() {
        screen.pause().stop().destroy();
    }

    @Test
    public void splashShowsInTheContainerThenLetsTheCallerGoOn() {
        start(ALL_FORMATS);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // A one-element array lets the lambda count its calls, since Java lambdas cannot assign to
        // a captured local int.
        int[] finished = {0};

        manager.showSplash(activity, container, null, () -> finished[0]++);

        DisplayMetrics screenSize = activity.getResources().getDisplayMetrics();
        assertEquals(screenSize.widthPixels, container.getLayoutParams().width);
        // On a 1920-pixel-high screen, for example, the expected height is (int) (1920 * .85f) =
        // 1632; the cast drops any fraction.
        assertEquals((int) (screenSize.heightPixels * .85f), container.getLayoutParams().height);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(0, finished[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, container.getChildCount());
        assertEquals(1, finished[0]);
    }

    @Test
    public void aSplashScreenOpenedAfterTheFirstIsClosedLetsTheCallerGoOnToo() {
        start(ALL_FORMATS);
        int[] finished = {0};
        for (int i = 0; i < 2; i++) {
            // Each pass builds its own screen rather than using the base class's one, and destroys
            // it before the next pass shows a splash again.
            ActivityController<AppCompatActivity> splash = Robolectric.buildActivity(AppCompatActivity.class).setup();
            FrameLayout container = new FrameLayout(splash.get());
            splash.get().setContentView(container);
            manager.showSplash(splash.get(), container, null, () -> finished[0]++);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            splash.pause().stop().destroy();
        }
        assertEquals(2, finished[0]);
    }
}
