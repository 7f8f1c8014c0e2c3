/*
 * Checks that the static AppPrefs and a ContextPrefsStore built on the app read and write one set
 * of values. Ints, strings, longs, booleans and string sets written on either side are read on the
 * other, missing keys return the caller's default, and remove and clear through the store empty
 * what AppPrefs sees.
 */
package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.ContextPrefsStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

/**
 * AppPrefs under its two sets of names, and another process through SPContentProvider, reach one
 * store.
 */
public class PrefsTest extends BaseAppTest {

    @Test
    public void bothNameFormsAndOtherProcessesShareOneStore() {
        // Only the side effect of starting the app is wanted here, before either side touches the
        // prefs; the returned value is dropped.
        app();
        AppPrefs.putInt("lucky_bag_progress", 12);
        assertEquals(12, AppPrefs.getInt("lucky_bag_progress", 0));
        AppPrefs.putString("pref_invite_code", "ABC123");
        assertEquals("ABC123", AppPrefs.getString("pref_invite_code", null));

        // A non-main process goes through the provider to the same preferences.
        ContextPrefsStore other = new ContextPrefsStore(app());
        assertEquals(12, other.getInt("lucky_bag_progress", 0));
        assertEquals("ABC123", other.getString("pref_invite_code", null));
        // Keys never written return the caller's default, 7 and true here, not 0 or false.
        assertEquals(7, other.getInt("absent", 7));
        assertTrue(other.getBoolean("absent", true));

        assertTrue(other.putLong("last_time", 1234567890123L));
        assertTrue(other.putBoolean("pref_compliance_agreed", true));
        other.putStringSet("set", new HashSet<>(Arrays.asList("a", "b")));
        assertEquals(1234567890123L, AppPrefs.getLong("last_time", 0));
        assertTrue(AppPrefs.getBoolean("pref_compliance_agreed", false));
        // Compared as HashSets, so the order the set comes back in does not matter.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), other.getStringSet("set", null));
        assertEquals(Collections.singleton("d"), other.getStringSet("absent", Collections.singleton("d")));

        assertTrue(other.contains("pref_invite_code"));
        assertTrue(other.remove("pref_invite_code"));
        assertFalse(AppPrefs.contains("pref_invite_code"));
        // clear also removes keys written through AppPrefs, checked with one of them.
        other.clear();
        assertFalse(AppPrefs.contains("lucky_bag_progress"));
    }
}
