/*
 * Erases app data either through the system or file by file.
 */
package com.evlaza.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.io.File;

public final class DataCleaner {

    private DataCleaner() {}

    /**
     * Wipes the app's data through the system, which also stops the app.
     */
    public static boolean clearAppData(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // False when the system refuses the request.
        return manager.clearApplicationUserData();
    }

    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            // Children go first because delete fails on a non-empty directory; the first failure
            // stops the walk and leaves the rest in place.
            for (String child : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }
}
