package com.evlaza.topon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;

public class SplashTest extends TopOnTestBase {

    @Test
    public void splashShowsInTheContainerThenLetsTheCallerGoOn() {
        start(ALL_FORMATS);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        int[] finished = {0};

        manager.showSplash(activity, container, null, () -> finished[0]++);

        DisplayMetrics screenSize = activity.getResources().getDisplayMetrics();
        assertEquals(screenSize.widthPixels, container.getLayoutParams().width);
        assertEquals((int) (screenSize.heightPixels * .85f), container.getLayoutParams().height);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(0, finished[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, container.getChildCount());
        assertEquals(1, finished[0]);
    }
}
