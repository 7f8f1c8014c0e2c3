/*
 * Posts app notifications that reopen CocosGameActivity, and offers helpers to check whether
 * notifications are enabled, open the app's settings screen and clear posted notifications.
 * showNotification builds the launch intent with the caller's extras and hands it to
 * postNotification. postNotification wraps the intent in a PendingIntent, fills in a default title
 * and attaches a builder from createBuilder. Every notification from showNotification uses the
 * same id and the channel id "system", so a new one replaces the one already shown.
 */
package com.evlaza.cocos.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;

public final class NotificationHelper {

    /**
     * Shared by all calls to showNotification, so at most one of its notifications is visible at a
     * time.
     */
    private static final int notificationId = 1001;

    private NotificationHelper() {
    }

    public static final String extrasKey = "extras";

    public static void showNotification(Context context, String title, String summary, @Nullable String extras) {
        Intent intent;
        {
            intent = new Intent(context, CocosGameActivity.class);
            // CLEAR_TOP clears any activities above an existing CocosGameActivity when the
            // notification is tapped. The extras string, which may be null, is read back under
            // extrasKey.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(extrasKey, extras);
        }
        postNotification(context, intent, title, summary, notificationId, "system", null);
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openAppSettings(Context context) {
        try {
            Intent intent = new Intent();
            // NEW_TASK is needed because the context may not be an Activity. Any exception while
            // opening the details screen switches to the general settings screen, and a failure
            // there is not caught.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent("android.settings.SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static void postNotification(Context context, @Nullable Intent intent, String title, String summary,
                                         int id, String channelId, @Nullable Bitmap icon) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        PendingIntent pendingIntent;
        if (intent == null) {
            intent = new Intent(context, CocosGameActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Places the parent stack declared for CocosGameActivity in the manifest under the
            // intent, so Back from the opened screen follows that hierarchy.
            stackBuilder.addParentStack(CocosGameActivity.class);
            stackBuilder.addNextIntent(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
            // replaced by the latest intent rather than kept for each notification.
            pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // A null or empty title falls back to the app name.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.app_name);
        }
        notificationManagerCompat.notify(id, createBuilder(context, channelId, icon).setContentTitle(title)
            .setContentText(summary)
            .setContentIntent(pendingIntent)
            .build());
    }

    private static NotificationCompat.Builder createBuilder(Context context, String channelId, @Nullable Bitmap icon) {
        if (context == null) {
            return null;
        }
        android.net.Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The vibration pattern alternates waits and buzzes in milliseconds: wait 300, vibrate
        // 100, wait 300, vibrate 100. AutoCancel removes the notification when it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
            .setSound(soundUri)
            .setVibrate(new long[]{300, 100, 300, 100})
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_stat_ic_notification);

        if (icon != null) {
            builder.setLargeIcon(icon);
        } else {
            // Without a supplied bitmap, the large icon is decoded from R.drawable.ic_notification
            // on each call.
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification);
            builder.setLargeIcon(icon);
        }

        return builder;
    }

    public static void cancelAll(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // Failures while cancelling are printed and swallowed, so callers never see an exception
        // from here.
        try {
            notificationManagerCompat.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
