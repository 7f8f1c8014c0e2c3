/*
 * Every variant ends in show(CharSequence), which posts a short toast to the main thread; success,
 * warning and error toasts look the same.
 */
package com.evlaza.common.support.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evlaza.common.BuildConfig;

/**
 * Short toasts from any thread; init(Context) must run first.
 */
public final class ToastUtils {
    /**
     * Bound to the main looper, so show works from background threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;

    private ToastUtils() {}

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(int resId) {
        // The string is resolved at once on the calling thread; only the toast itself is deferred.
        show(sContext.getString(resId));
    }

    public static void show(CharSequence text) {
        // Posts even on the main thread, so the toast appears after the current message finishes.
        MAIN.post(() -> Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show());
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showSuccess(int resId) {
        show(resId);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showError(int resId) {
        show(resId);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    /**
     * Shown in debug builds only.
     */
    public static void showDebug(CharSequence text) {
        // Uses the common module's BuildConfig, so this follows that module's build type.
        if (BuildConfig.DEBUG) {
            show(text);
        }
    }
}
