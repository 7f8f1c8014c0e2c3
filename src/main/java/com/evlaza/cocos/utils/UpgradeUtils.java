/*
 * shouldCheckUpdate returns true until checkUpdate stores the current time under one preference
 * key. It then returns false for as long as DateCheckUtils.isSameHour holds for that key. Callers
 * check first and call checkUpdate to start a new window.
 */
package com.evlaza.cocos.utils;

import timber.log.Timber;

/**
 * The optional (not forced) update check: at most once an hour (a minute in non-release builds). The app has no store
 * update service to ask, so a check only records its time.
 */
public final class UpgradeUtils {
    private static final String PREF_CHECK_UPDATE = "pref_check_update";

    private UpgradeUtils() {
    }

    public static boolean shouldCheckUpdate() {
        return !DateCheckUtils.isSameHour(PREF_CHECK_UPDATE);
    }

    public static void checkUpdate() {
        DateCheckUtils.saveCurrentTime(PREF_CHECK_UPDATE);
        Timber.d("update check: no store update service, nothing to offer");
    }
}
