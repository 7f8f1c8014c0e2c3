/*
 * Opens InviteActivity for a logged-in user, posts app-wide events on the default bus and checks
 * what the screen does with them. Network and account errors give toasts, token errors give
 * dialogs, ExitAppEvent finishes the screen, and a push received while open becomes a system
 * notification. post idles the main looper after each event so the effects are in place before the
 * asserts.
 */
package com.evlaza.cocos.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.CocosTypeAdapterFactory;
import com.evlaza.cocos.utils.NotificationHelper;
import com.evlaza.cocos.utils.eventbus.ExitAppEvent;
import com.evlaza.common.utils.net.AccountErrorEvent;
import com.evlaza.common.utils.net.NetworkErrorEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app-wide events every BaseActivity screen handles while it is on top (here the invite screen). */
public class BaseActivityTest extends BaseAppTest {

    private InviteActivity activity;

    @Before
    public void openLoggedIn() {
        // Logged in with uid 7 before the screen opens, so a token error has a session to end.
        app().onLogin(new Gson().fromJson("{\"uid\":7,\"token\":\"t\",\"mac_key\":\"m\",\"google_id\":\"g\"}", Self.class));
        activity = Robolectric.buildActivity(InviteActivity.class, new Intent().putExtra("can_skip", true)).setup().get();
    }

    private static void post(Object event) {
        EventBus.getDefault().post(event);
        // One idle of the main looper runs whatever the handler scheduled, such as showing a toast
        // or dialog.
        waitFor(() -> true);
    }

    private static String dialogText() {
        // Reads the content text of the most recent dialog, which must be a MaterialDialog.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    @Test
    public void errorsAreToldAndATokenErrorLogsOutOnce() {
        post(new NetworkErrorEvent());
        assertEquals(app().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        // The expected toast text is the one the test ties to code 10011.
        post(new AccountErrorEvent(10011));
        assertEquals(app().getString(R.string.complain_must_not_app), ShadowToast.getTextOfLatestToast());

        // A wrong device time only warns.
        post(new TokenErrorEvent(10010));
        assertEquals(app().getString(R.string.invalid_time), dialogText());
        assertTrue(app().isLoggedIn());

        // This token error ends the session and explains it in a dialog.
        post(new TokenErrorEvent(10009));
        assertFalse(app().isLoggedIn());
        assertEquals(app().getString(R.string.invalid_mac), dialogText());
        Dialog shown = ShadowDialog.getLatestDialog();
        post(new TokenErrorEvent(10001));
        // The latest dialog is unchanged after a second token error, so no new dialog was shown;
        // this is the once in the test's name.
        assertSame(shown, ShadowDialog.getLatestDialog());

        post(new ExitAppEvent());
        // ExitAppEvent finishes the screen on top.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushWhileOpenBecomesANotification() {
        assertTrue(NotificationHelper.areNotificationsEnabled(app()));
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new CocosTypeAdapterFactory()).create();
        post(gson.fromJson("{\"type\":\"task\",\"title\":{\"content\":\"Hello\"},\"body\":{\"content\":\"World\"},"
                + "\"redirect_url\":\"presidentgo://cashout\"}", CustomPushContent.class));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up by id 1001; its channel, title, text and tap intent are then read back.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("system", notification.getChannelId());
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CocosGameActivity.class.getName(), open.getComponent().getClassName());
        // The redirect URL reaches the tap intent unchanged, under NotificationHelper.extrasKey.
        assertEquals("presidentgo://cashout", open.getStringExtra(NotificationHelper.extrasKey));
    }
}
