/*
 * Starts the installer activity for an APK file, choosing the URI form according to the Android
 * version.
 */
package com.evlaza.cocos.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.evlaza.cocos.app.App;
import com.evlaza.cocos.constants.GameConstants;

import java.io.File;

/**
 * Hands a downloaded APK to the system package installer.
 */
public final class ApkInstaller {
    private ApkInstaller() {
    }

    public static void install(File apk) {
        Context context = App.getInstance();
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context, GameConstants.FILE_PROVIDER_AUTHORITY, apk);
        } else {
            data = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is required to start an
        // activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
