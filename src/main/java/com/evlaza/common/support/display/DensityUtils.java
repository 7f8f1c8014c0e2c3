/*
 * Converts dp and sp to pixels and reads screen metrics. Int results are rounded to the nearest
 * pixel, while the float forms return exact values.
 */
package com.evlaza.common.support.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Unit conversions and screen sizes. The context-free forms use the display metrics of the
 * context given to init(Context), or the system's before that.
 */
public final class DensityUtils {
    /**
     * Application context, so this static field keeps no activity alive.
     */
    private static Context sContext;

    private DensityUtils() {}

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static Resources resources() {
        return sContext != null ? sContext.getResources() : Resources.getSystem();
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds the result: at density 2.75, 10 dp is 27.5 px and
        // becomes 28. This holds for non-negative dp.
        return (int) (dp * resources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static float dp2px(Context context, float dp) {
        // Unrounded, e.g. 1.5 dp at density 2 is 3.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float sp2px(Context context, int sp) {
        // Uses the scaled density, so results follow the user's font-size setting as well as
        // screen density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenHeight() {
        return resources().getDisplayMetrics().heightPixels;
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimen resource.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
