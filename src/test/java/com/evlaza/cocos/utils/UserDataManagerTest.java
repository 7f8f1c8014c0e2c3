/*
 * Logs a user in, writes values to both AppPrefs and LocalePrefs, logs out, and checks that both
 * stores are empty and the uid is back to -1.
 */
package com.evlaza.cocos.utils;

import static org.junit.Assert.assertEquals;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.utils.model.LocalePrefs;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import org.junit.Test;

/** Logging out wipes what the user left in the app's preferences, e.g. the invite code and cached short links. */
public class UserDataManagerTest extends BaseAppTest {

    @Test
    public void logoutWipesTheUsersPreferences() {
        // The uid is set to 7 so that the -1 read after logout shows a reset, not a value that was
        // never set.
        app().onLogin(new Gson().fromJson("{\"uid\":7,\"token\":\"t\",\"mac_key\":\"m\"}", Self.class));
        AppPrefs.putString("pref_invite_code", "ABC123");
        LocalePrefs.putString("short-link-key", "https://s.example/x");

        app().logout();

        assertEquals("", AppPrefs.getString("pref_invite_code", ""));
        assertEquals("", LocalePrefs.getString("short-link-key", ""));
        assertEquals(-1, app().getUid());
    }
}
