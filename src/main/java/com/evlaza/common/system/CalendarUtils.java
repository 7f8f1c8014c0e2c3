package com.evlaza.common.system;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;

import org.threeten.bp.ZoneId;

/**
 * Calendar tool class
 */
public final class CalendarUtils {

  private static String eventsUri = "content://com.android.calendar/events";

  private static String remindersUri = "content://com.android.calendar/reminders";

  private static String calendarsUri = "content://com.android.calendar/calendars";

  private static String calendarName = "Playbox";

  private static String accountName = "support@playbox.example";

  private static String accountType = "com.playbox.app";

  private static String displayName = "Playbox";

  private CalendarUtils() {}

  /**
   * Insert calendar record
   *
   * @param context Context
   * @return Add system calendar, the return id
   */
  private static long insertCalendar(Context context) {
    ContentValues value = new ContentValues();
    value.put(CalendarContract.Calendars.NAME, calendarName);
    value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
    value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
    value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);

    value.put(CalendarContract.Calendars.VISIBLE, 1);
    value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
    value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);

    value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
    value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, ZoneId.systemDefault().getId());

    value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
    value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

    Uri uri = Uri.parse(calendarsUri);
    // The calendar provider only lets sync adapters create calendars, so the URI carries the
    // sync-adapter flag with the account name and type.
    uri = uri
        .buildUpon()
        .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
        .build();

    Uri result = context.getContentResolver().insert(uri, value);

    // -1 signals a failed insert to ensureCalendarId.
    return result == null ? -1 : ContentUris.parseId(result);
  }

  /**
   * Get your own name-id correspondence table
   *
   * @param context Context
   * @return CalendarId
   */
  @SuppressLint("MissingPermission")
  private static int ensureCalendarId(Context context) {
    // Use the app's own calendar if it already exists
    int calId = queryCalendarId(context);
    // queryCalendarId looks only at the app's account, so no other calendar is ever reused.
    if (calId >= 0) {
      return calId;
    }

    // Otherwise if there is no system log account, insert a record to the calendar
    long result = insertCalendar(context);
    if (result >= 0) {
      // Re-queries rather than using the inserted id, and returns -1 if nothing could be found or
      // created.
      return queryCalendarId(context);
    }
    return -1;
  }

  /**
   * Query the id of a calendar
   *
   * @param context Context
   * @return id
   */
  @SuppressLint("MissingPermission")
  private static int queryCalendarId(Context context) {
    Cursor cursor = null;
    try {
      Uri uri = Uri.parse(calendarsUri);

      cursor = context
          .getContentResolver()
          .query(uri, null,
              CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                  + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
              new String[]{accountName, accountType}, null);

      // A null cursor and an empty result both give -1.
      if (cursor == null) {
        return -1;
      }
      int count = cursor.getCount();
      if (count > 0) {
        cursor.moveToFirst();
        return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return -1;
  }

  public static boolean addEvent(Context context, String title, String description, long startTime, long endTime) {
    // A null context or an empty title or description returns false before the provider is
    // touched.
    if (context == null
        || TextUtils.isEmpty(title)
        || TextUtils.isEmpty(description)) {
      return false;
    }

    int calendarId = ensureCalendarId(context);
    if (calendarId < 0) {
      return false;
    }

    // If the time is 0, the default is the current time. The end time is the start time plus 30 minutes by default
    if (startTime == 0) {
      startTime = Calendar.getInstance().getTimeInMillis();
    }
    if (endTime == 0) {
      // The default duration is 30 minutes: 30 × 60 × 1000 = 1,800,000 ms.
      endTime = startTime + 30 * 60 * 1000;
    }
    try {
      ContentValues values = new ContentValues();
      values.put(CalendarContract.Events.DTSTART, startTime);
      values.put(CalendarContract.Events.DTEND, endTime);
      values.put(CalendarContract.Events.TITLE, title);
      values.put(CalendarContract.Events.DESCRIPTION, description);
      //calendar's ID
      values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
      values.put(CalendarContract.Events.EVENT_TIMEZONE, ZoneId.systemDefault().getId());
      // Repeat the event every day
      values.put(CalendarContract.Events.RRULE, "FREQ=DAILY;INTERVAL=1");

      Uri uri = Uri.parse(eventsUri);
      // A null result here throws in parseId, lands in the catch and returns false.
      Uri eventUri = context.getContentResolver().insert(uri, values);
      //get event ID
      long eventId = ContentUris.parseId(eventUri);
      // An event id of 0 is treated as a failed insert.
      if (eventId == 0) {
        return false;
      }
      values = new ContentValues();
      //event ID
      values.put(CalendarContract.Reminders.EVENT_ID, eventId);
      // Remind at the start of the event
      values.put(CalendarContract.Reminders.MINUTES, 0);
      values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

      uri = Uri.parse(remindersUri);
      // If the reminder insert fails, the event stays in the calendar and false is returned.
      Uri reminderUri = context.getContentResolver().insert(uri, values);

      return reminderUri != null && ContentUris.parseId(reminderUri) != 0;
    } catch (Exception e) {
      // Errors during the inserts are reported only as false.
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Delete all events with the given title
   *
   * @param context Context
   * @param title Title
   * @return Whether any event was deleted
   */
  public static boolean deleteEventsByTitle(Context context, String title) {
    boolean isDeleted = false;
    Uri mEventUri = Uri.parse(eventsUri);

    // Scans every event the resolver returns and compares titles in code.
    Cursor cursor = context.getContentResolver().query(mEventUri, null, null, null, null);
    try {
      // A null cursor or no events returns false.
      if (cursor == null || cursor.getCount() <= 0) {
        return false;
      }
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {

        String eventTitle = cursor.getString(cursor.getColumnIndex("title"));
        // The match is exact and case-sensitive, and a null or empty title deletes nothing.
        if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {

          int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));//Get ID
          Uri uri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
          int rows = context.getContentResolver().delete(uri, null, null);

          if (rows > 0) {
            isDeleted = true;
          }
        }
        cursor.moveToNext();
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return isDeleted;
  }
}
