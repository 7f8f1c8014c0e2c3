/*
 * Two ways to style the status bar: a coloured bar with the content drawn beneath it, or a white
 * bar with dark icons.
 */
package com.evlaza.common.system;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {}

    /**
     * Colours the status bar and lays the content out beneath it; offsetView, when given, is moved
     * down by the status bar's height so it is not covered.
     */
    public static void setStatusBarColor(Activity activity, int color, View offsetView) {
        Window window = activity.getWindow();
        // The colour is ignored while the translucent flag is set, and the window must draw bar
        // backgrounds for the colour to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // The content now starts at the top of the screen, under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (offsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // Adds to the existing top padding, so calling this twice on one view offsets it
            // twice.
            offsetView.setPadding(offsetView.getPaddingLeft(), offsetView.getPaddingTop() + height,
                    offsetView.getPaddingRight(), offsetView.getPaddingBottom());
        }
    }

    /**
     * A white status bar with dark icons.
     */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Replaces all visibility flags, dropping the full-screen layout that setStatusBarColor
        // sets; dark icons need API 23.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
