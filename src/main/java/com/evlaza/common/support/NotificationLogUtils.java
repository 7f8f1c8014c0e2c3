/*
 * Creates two notification channels on Android O and later, and starts and stops a single logcat
 * process that writes the device log to a file in the app's external storage. The static process
 * field is the only shared state: startLogcat replaces it, stopLogcat destroys and clears it, and
 * isLogcatRunning reports whether it is set.
 */
package com.evlaza.common.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.evlaza.common.R;

import java.io.File;
import java.io.IOException;

/**
 * Creates the app's notification channels and controls a logcat capture process
 */
public final class NotificationLogUtils {

  /**
   * Holds the process started by startLogcat, or null when none has been started or the last one
   * was stopped.
   */
  private static Process logcatProcess;

  private NotificationLogUtils() {}

  public static void createNotificationChannels(Context context) {
    // Notification channels exist only from API 26, so on older versions this method does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // system
      NotificationChannel system =
          new NotificationChannel(
              "system", context.getString(R.string.notification_channel_system),
              NotificationManager.IMPORTANCE_HIGH
          );
      system.enableLights(true);
      system.enableVibration(true);
      system.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
      system.setShowBadge(true);
      system.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

      // subscribe
      NotificationChannel subscribe =
          new NotificationChannel(
              "subscribe", context.getString(R.string.notification_channel_subscribe),
              NotificationManager.IMPORTANCE_DEFAULT
          );
      subscribe.enableLights(true);
      subscribe.enableVibration(false);
      subscribe.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
      subscribe.setShowBadge(true);
      subscribe.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

      NotificationManager notificationManager =
          (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      // getSystemService can return null, and in that case neither channel is created.
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(system);
        notificationManager.createNotificationChannel(subscribe);
      }
    }
  }

  public static void startLogcat(Context context) {
    // The log file name is fixed inside the app's external files subdirectory, so every capture
    // targets the same file.
    File logFile = new File(
        context.getExternalFilesDir("Playbox") + File.separator + "system_log_file.log");
    // A capture already running is stopped first, so only one process is tracked and stopLogcat
    // destroys it.
    stopLogcat();
    try {
      // logcat -f keeps writing to the file until the process is destroyed. If exec throws, the
      // field stays null because stopLogcat has already cleared it.
      logcatProcess = Runtime.getRuntime().exec("logcat -f " + logFile.getAbsolutePath());
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static void stopLogcat() {
    // Copied into a local variable so that the null check and destroy act on the same reference.
    Process process = logcatProcess;
    if (process != null) {
      try {
        process.destroy();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // Cleared in finally so the field is null even if destroy throws, and isLogcatRunning then
        // reports false.
        logcatProcess = null;
      }
    }
  }

  public static boolean isLogcatRunning() {
    // Reports only whether a process was started and has not been stopped here, not whether it is
    // still alive.
    return logcatProcess != null;
  }
}
