/*
 * Device and process queries plus small helpers: process name, device name, SMS composition,
 * hidden system properties and installed-package checks.
 */
package com.evlaza.common.system;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public final class SystemUtils {

    private SystemUtils() {}

    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The running list can be null or lack this process; then the API 28 lookup is tried, and
        // below that the result is null.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
    }

    /**
     * "Manufacturer Model", or the model alone when it already starts with the manufacturer.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Case-insensitive: manufacturer "Foo" with model "foo 5" gives "foo 5", while model "A1"
        // gives "Foo A1".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    public static void sendSms(Activity activity, String message, String[] phones) {
        // Recipients are joined with ';', e.g. {"123", "456"} becomes smsto:123;456. With no app
        // to handle it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(";", phones)));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }

    /**
     * The value of an android.os.SystemProperties key, or an empty string.
     */
    public static String getSystemProperty(String key) {
        try {
            // The class is hidden from the SDK, so it is reached by reflection; any failure there
            // yields "".
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // On Android 11 and later, packages this app has not declared it can see also count as
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
