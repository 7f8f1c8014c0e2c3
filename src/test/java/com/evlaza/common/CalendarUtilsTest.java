/*
 * Installs a fake calendar provider under the calendar authority, seeded with another account's
 * calendar as row 1. It then adds two events through CalendarUtils. The test checks that
 * CalendarUtils looks up its own account's calendar by name and type instead of taking the first
 * row. When no such calendar exists it creates one, files the event under that calendar's _ID, and
 * reuses the same calendar for the next event.
 */
package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.system.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** CalendarUtils puts the app's events into a calendar of its own account. */
public class CalendarUtilsTest extends BaseAppTest {

    /** A calendar provider holding calendars and events, with another account's calendar listed first. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * These lists are package-private so the test can read what was inserted. A row's _ID is
         * always its list index plus one.
         */
        final List<ContentValues> calendars = new ArrayList<>();
        final List<ContentValues> events = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Seeding through insert gives the foreign calendar _ID 1. The app's own calendar then
            // becomes _ID 2, listed second.
            ContentValues holidays = new ContentValues();
            holidays.put(Calendars.ACCOUNT_NAME, "holidays@group.example");
            holidays.put(Calendars.ACCOUNT_TYPE, "com.google");
            insert(Uri.parse("content://com.android.calendar/calendars"), holidays);
            return true;
        }

        /** Calendars only; a selection is taken as account name and type, as the provider filters them. */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Calendars._ID, Calendars.ACCOUNT_NAME, Calendars.ACCOUNT_TYPE});
            for (ContentValues row : calendars) {
                // With no selection every calendar comes back, so a caller that took the first row
                // would get the foreign one. With a selection, the text is ignored and args[0] and
                // args[1] are matched against account name and type. That means any selection must
                // come with at least two args.
                if (selection == null || (args[0].equals(row.getAsString(Calendars.ACCOUNT_NAME))
                        && args[1].equals(row.getAsString(Calendars.ACCOUNT_TYPE)))) {
                    cursor.addRow(new Object[]{row.get(Calendars._ID), row.get(Calendars.ACCOUNT_NAME),
                            row.get(Calendars.ACCOUNT_TYPE)});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The table is picked by the last path segment, which ignores any query string on the
            // URI. Other URIs go to a throwaway list, so they still get a URI back but nothing is
            // kept.
            List<ContentValues> table = "calendars".equals(uri.getLastPathSegment()) ? calendars
                    : "events".equals(uri.getLastPathSegment()) ? events : new ArrayList<>();
            ContentValues row = new ContentValues(values);
            // _ID is size + 1 before the add, and the returned URI uses size after it, so both
            // carry the same number. The first row gets 1.
            row.put(Calendars._ID, table.size() + 1L);
            table.add(row);
            return ContentUris.withAppendedId(uri, table.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void anEventGoesIntoTheAppsOwnCalendarNotTheFirstListed() {
        app();
        CalendarProvider provider = Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");

        assertTrue(CalendarUtils.addEvent(app(), "Check in", "https://app.example", 1_700_000_000_000L, 0));
        // Two calendars means the seeded one plus the one created for the event.
        assertEquals(2, provider.calendars.size());
        ContentValues own = provider.calendars.get(1);
        assertEquals("com.playbox.app", own.getAsString(Calendars.ACCOUNT_TYPE));
        assertEquals(own.getAsLong(Calendars._ID), provider.events.get(0).getAsLong(Events.CALENDAR_ID));

        // A second event reuses that calendar.
        assertTrue(CalendarUtils.addEvent(app(), "Check in", "https://app.example", 1_700_000_000_000L, 0));
        assertEquals(2, provider.calendars.size());
        assertEquals(own.getAsLong(Calendars._ID), provider.events.get(1).getAsLong(Events.CALENDAR_ID));
    }
}
