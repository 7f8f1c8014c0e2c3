/*
 * Runs the invite share flow on a live game activity against the stub backend. After login and a
 * stored invite code, ShareUtils asks the server for a short link. The test follows that link
 * without redirects to see the long invite URL behind it. It then checks that a second request is
 * answered from the cache, and that the invite message is sent through a system chooser.
 */
package com.evlaza.cocos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.stub.server.BackendServer;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Invite short links made by the server and kept per long link, and plain text shares. */
public class ShareUtilsTest extends BaseAppTest {

    @Test
    public void inviteLinkIsShortenedOnceAndShared() throws Exception {
        CocosGameActivity activity = Robolectric.buildActivity(CocosGameActivity.class).setup().get();
        waitFor(() -> app().isLoggedIn());
        // The activity keeps its ShareUtils in a private field. Reflection reads that same
        // instance, so the test exercises the screen's own short-link cache.
        Field field = CocosGameActivity.class.getDeclaredField("mShareUtils");
        field.setAccessible(true);
        ShareUtils share = (ShareUtils) field.get(activity);
        // The code must be stored before shareInvite, because buildInviteUrl reads it into the
        // long link's query string.
        AppPrefs.putString("pref_invite_code", "ABC123");

        String[] link = new String[1];
        share.shareInvite(activity, url -> link[0] = url);
        waitFor(() -> link[0] != null);
        assertTrue(link[0], link[0].startsWith(BackendServer.url() + "s/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(link[0]).openConnection();
        // Redirects are not followed, so the Location header can be read. That header holds the
        // long link the short one points to.
        connection.setInstanceFollowRedirects(false);
        assertEquals(share.buildInviteUrl("/us/invite"), connection.getHeaderField("Location"));
        assertTrue(share.buildInviteUrl("/us/invite").contains("invite_code=ABC123&app_region=cn"));

        // The second time it comes from the cache, at once.
        String[] again = new String[1];
        // No waitFor here. The equality check runs at once, so it passes only if the cached path
        // calls back synchronously.
        share.shareInvite(activity, url -> again[0] = url);
        assertEquals(link[0], again[0]);

        share.shareText(share.buildInviteMessage(link[0]));
        // shareText starts an ACTION_CHOOSER intent. The send intent is wrapped inside it as
        // EXTRA_INTENT, and its text ends with a newline and the short link.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link[0]));
    }
}
