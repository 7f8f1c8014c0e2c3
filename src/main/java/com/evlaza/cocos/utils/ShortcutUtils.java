/*
 * Manages two aids. One is a calendar reminder titled with R.string.calendar_attendance_joy, whose
 * presence is mirrored in the DevicePrefs flag "calendar_remind". The other is a single dynamic
 * "task" launcher shortcut that opens the task web page full screen. The shortcut methods do
 * nothing below API 25.
 */
package com.evlaza.cocos.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.common.support.AppConstants;
import com.evlaza.common.system.CalendarUtils;
import com.evlaza.common.support.time.TimeFormatter;
import com.evlaza.common.utils.model.DevicePrefs;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutUtils {
    private ShortcutUtils() {
    }

    /**
     * Returns whether CalendarUtils.addEvent reported success, and sets the "calendar_remind" flag
     * only then; a failure leaves the flag as it was.
     */
    public static boolean addCalendarReminder(Context ctx) {
        // 提醒时间
        ZonedDateTime today = ZonedDateTime.now(AppConstants.SHANGHAI_ZONE);
        ZonedDateTime firstReminderDateTime;
        // Release builds fix the reminder at 08:30:00 on today's Shanghai date. Non-release builds
        // use today.plusMinutes(5) instead.
        if (SdkConfigModule.USE_NON_RELEASE) {
            firstReminderDateTime = today.plusMinutes(5);
        } else {
            firstReminderDateTime = ZonedDateTime.of(today.getYear(),
                    today.getMonthValue(),
                    today.getDayOfMonth(),
                    8,
                    30,
                    0,
                    0, ZoneId.systemDefault());
        }
        // If the first reminder time has already passed, firstReminderDateTime.plusDays(1) is used.
        // Otherwise the first time is used as is.
        ZonedDateTime reminderDateTime = TimeFormatter.isAfter(ZonedDateTime.now(AppConstants.SHANGHAI_ZONE), firstReminderDateTime) ? firstReminderDateTime.plusDays(1) : firstReminderDateTime;


        // The start is passed as epoch milliseconds built from whole seconds, so any sub-second
        // part is dropped. 08:30:00.000 stays exact, while now plus 5 minutes loses its
        // milliseconds.
        boolean add = CalendarUtils.addEvent(ctx, ctx.getString(R.string.calendar_attendance_joy),
                "https://app.example",
                reminderDateTime.toEpochSecond() * 1000,
                0L
        );
        if (add) {
            DevicePrefs.putBoolean("calendar_remind", true);
        }

        return add;
    }

    public static void removeCalendarReminder(Context ctx) {
        // All events with this title are deleted. The flag is cleared only when the call reports a
        // removal, so a failed delete leaves the flag unchanged.
        boolean removed = CalendarUtils.deleteEventsByTitle(ctx, ctx.getString(R.string.calendar_attendance_joy));
        if (removed) {
            DevicePrefs.putBoolean("calendar_remind", false);
        }
    }

    public static void removeAllShortcuts(Context ctx) {
        // ShortcutManager was added in API 25 (N_MR1), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = ctx.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                shortcutManager.removeAllDynamicShortcuts();
            }
        }
    }

    public static void setTaskShortcut(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            // 桌面 task shortcut
            ShortcutManager shortcutManager = ctx.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                shortcutManager.removeAllDynamicShortcuts();
                List<ShortcutInfo> shortcuts = new ArrayList<>();
                // Tapping the shortcut starts WebViewActivity with ACTION_VIEW and three extras:
                // the URL from Url.buildWebUrl("/task"), full-screen mode and a white back icon.
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("url", Url.buildWebUrl("/task"));
                intent.putExtra("screen_mode", "full_screen");
                intent.putExtra("back_icon_color", "#FFFFFF");
                // The id "task" identifies the shortcut, both labels use R.string.home_task, and
                // the icon is R.drawable.ic_logo.
                shortcuts.add(new ShortcutInfo.Builder(ctx, "task")
                        .setShortLabel(ctx.getString(R.string.home_task))
                        .setLongLabel(ctx.getString(R.string.home_task))
                        .setIcon(Icon.createWithResource(ctx, R.drawable.ic_logo))
                        .setIntent(intent)
                        .build());
                shortcutManager.setDynamicShortcuts(shortcuts);
            }
        }
    }
}
