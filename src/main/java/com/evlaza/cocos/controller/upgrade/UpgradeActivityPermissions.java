/*
 * Wraps the runtime request for the two storage permissions used by UpgradeActivity and routes the
 * outcome back to the activity. It runs downloadApk when access is granted,
 * showNeverAskForDownloadApk when the system will no longer show a rationale, and
 * showDeniedForDownloadApk otherwise.
 */
package com.evlaza.cocos.controller.upgrade;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UpgradeActivityPermissions {
    private static final int storageRequestCode = 0;
    private static final String[] storagePermissions =
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private UpgradeActivityPermissions() {
    }

    static void requestStoragePermission(@NonNull UpgradeActivity target) {
        // If the permissions are already held, the download runs synchronously and no dialog is
        // shown.
        if (PermissionUtils.hasSelfPermissions(target, storagePermissions)) {
            target.downloadApk();
        } else {
            // Request code 0 is the only code that handlePermissionResult acts on.
            ActivityCompat.requestPermissions(target, storagePermissions, storageRequestCode);
        }
    }

    static void handlePermissionResult(@NonNull UpgradeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case storageRequestCode:
                // Every permission must be granted. After a refusal, a false rationale flag means
                // the user chose "don't ask again", so that branch goes to the never-ask handler.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.downloadApk();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, storagePermissions)) {
                    target.showNeverAskForDownloadApk();
                } else {
                    target.showDeniedForDownloadApk();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
