/*
 * Checks and requests runtime, overlay and usage-access permissions, and opens the matching system
 * settings screens. Overlay checks pick a method by platform level: Settings.canDrawOverlays from
 * M, a reflective AppOpsManager check before M, and from O an extra probe that briefly adds an
 * invisible window. Settings helpers try the most specific screen first and fall back to broader
 * ones when starting it throws. The dialog helpers ask the user first and then lead to those
 * screens; screens opened from an Activity use overlayRequestCode or manageOverlayRequestCode so
 * the result can be told apart.
 */
package com.evlaza.cocos.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.evlaza.cocos.R;
import com.evlaza.common.rx.VoidCallback;
import com.evlaza.common.widget.LifecycleDialog;

import timber.log.Timber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * Check if permissions has been granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // checkSelfPermission returns 0 for granted and -1 for denied, so the sum stays 0 only
        // when every permission is granted. With two permissions of which one is denied, the sum
        // is -1 and the result is false. An empty list returns true.
        int denied = 0;
        for (String permission : permissions) {
            denied += ContextCompat.checkSelfPermission(context, permission);
        }
        return denied == 0;
    }

    /**
     * 跳转至应用权限界面
     */
    private static void openAppDetails(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // A failure to start the screen is printed and otherwise ignored, so callers get no
        // signal.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean canDrawOverlays(Context context) {
        // Unlike hasOverlayPermission, this never runs the window probe, so on O and later it
        // relies on Settings.canDrawOverlays alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Settings.canDrawOverlays(context) : hasOpPermission(context);
    }

    private static boolean hasOpPermission(Context context) {
        try {
            AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            // checkOp is looked up by reflection with the signature (int, int, String), and the
            // uid of the current Binder call is passed to it. Mode 0 is
            // AppOpsManager.MODE_ALLOWED. Any other mode, a missing method, or a null result
            // (unboxing throws) gives false.
            Method checkOp = AppOpsManager.class.getMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
            Integer opMode = (Integer) checkOp.invoke(opsManager, 24, Binder.getCallingUid(),
                context.getApplicationContext().getPackageName());
            return opMode == 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tests the permission by actually adding a 0x0, non-focusable, non-touchable overlay view and
     * removing it at once. Success means the window manager accepted the overlay type. Any
     * exception returns false after being handed to Timber.e.
     */
    private static boolean hasWindowPermission(Context context) {
        WindowManager wm;
        try {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                return false;
            }

            View view = new View(context);

            WindowManager.LayoutParams params;
            // From O, apps must use TYPE_APPLICATION_OVERLAY for such windows; earlier releases
            // use TYPE_SYSTEM_ALERT. Both windows are sized 0x0 and take neither focus nor
            // touches, so the probe never shows or blocks anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params = new WindowManager.LayoutParams(0, 0,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);

            } else {
                params = new WindowManager.LayoutParams(0, 0,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
            }
            view.setLayoutParams(params);
            wm.addView(view, params);
            // Removing the view at once keeps the probe from leaving a window attached. Reaching
            // return true means addView did not throw.
            wm.removeView(view);

            return true;
        } catch (Exception e) {
            Timber.e(e, "hasPermissionForO");
            return false;
        }
    }

    public static boolean hasOverlayPermission(Context context) {
        // The costlier window probe runs only when canDrawOverlays reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {  //8.0
            return Settings.canDrawOverlays(context) || hasWindowPermission(context);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }

        return hasOpPermission(context);
    }

    /**
     * Request codes for onActivityResult: 888 marks the app details or general settings screen
     * opened by openApplicationSettings, and 889 marks the overlay permission screen opened by
     * requestOverlayPermission.
     */
    public static final int overlayRequestCode = 888;
    public static final int manageOverlayRequestCode = 889;

    public static void openUsageAccessSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This call is not wrapped in try/catch, so a device without this screen throws to the
        // caller.
        context.startActivity(intent);
    }

    private static String getMiuiVersion() {
        String propName = "ro.miui.ui.version.name";
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop as a child process and takes only the first line of its output, which
            // is null when the command prints nothing; an IOException also gives null. The reader
            // is closed in both the try and finally blocks, and a second close on a BufferedReader
            // has no effect.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static void openMiuiPermissionSettings(final Context context) {
        String rom = getMiuiVersion();
        Intent intent = new Intent();
        // The returned value chooses between two editor activities: V6 or V7 gives one, V8 to V10
        // the other. A null or any other value goes straight to the app details screen, which is
        // also the fallback when the chosen editor cannot be started.
        if ("V6".equals(rom) || "V7".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                openAppDetails(context);
            }
        } else if ("V8".equals(rom) || "V9".equals(rom) || "V10".equals(rom)) {
            intent.setAction("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                openAppDetails(context);
            }
        } else {
            openAppDetails(context);
        }
    }

    public static void openApplicationSettings(Context context) {
        try {
            // From an Activity, the screen is started for a result under overlayRequestCode; other
            // contexts start it plainly. Any failure switches to the general settings screen using
            // the same split.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(buildAppDetailsIntent(context.getPackageName()), overlayRequestCode);
            } else {
                context.startActivity(buildAppDetailsIntent(context.getPackageName()));
            }
        } catch (Exception e) {
            Intent intent = new Intent("android.settings.SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(new Intent("android.settings.SETTINGS"), overlayRequestCode);
            } else {
                context.startActivity(intent);
            }
        }
    }

    private static Intent buildAppDetailsIntent(String packageName) {
        // The package: URI targets this app's own details page, and NEW_TASK lets non-Activity
        // contexts start it.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean hasUsageStatsPermission(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // checkOpNoThrow reports a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(), context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    public static void showPermissionDialog(Context context, @StringRes final int title) {
        showPermissionDialog(context, title, null);
    }

    public static void showPermissionDialog(final Context context, @StringRes final int title, DialogInterface.OnDismissListener onDismissListener) {
        // The message formats R.string.permission_open_permission with the resolved title text as
        // its argument. Only the positive button acts, by opening the app settings. The dismiss
        // listener may be null, as the two-argument overload passes it.
        new LifecycleDialog.Builder(context)
            .content(context.getString(R.string.permission_open_permission, context.getString(title)))
            .negativeText(R.string.text_cancel).positiveText(R.string.permission_setting)
            .onPositive((dialog, which) -> {
                openApplicationSettings(context);
            })
            .dismissListener(onDismissListener)
            .show();
    }

    public static void showMicrophoneDialog(Activity activity, VoidCallback callback) {
        // The dialog cannot be closed by Back or an outside touch, so it ends through one of its
        // two buttons. Only the negative button runs the callback, and only when the callback is
        // non-null. The positive button requests the overlay screen on M and later and runs no
        // callback.
        new LifecycleDialog.Builder(activity)
            .title(R.string.persimmon_backpack)
            .content(R.string.persimmon_backpack_obtain)
            .positiveText(R.string.permission_open_microphone_okay)
            .negativeText(R.string.permission_open_microphone_must_not)
            .onNegative((dialog, which) -> {
                if (callback != null){callback.call();}
            })
            .onPositive((dialog, which) -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestOverlayPermission(activity);
                }
            })
            .cancelable(false).canceledOnTouchOutside(false).show();
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public static void requestOverlayPermission(Activity activity) {
        // The result arrives in the activity's onActivityResult under manageOverlayRequestCode.
        // @RequiresApi limits this method to M and later, which is why showMicrophoneDialog checks
        // the platform level first.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, PermissionUtils.manageOverlayRequestCode);
    }

}
