/*
 * Drives App's session methods directly and checks the outcome through its getters, its user
 * property stream and the events it posts on the default bus. This class receives those events by
 * registering itself. loadSession is called after each change to show that the state survives a
 * reload from storage.
 */
package com.evlaza.cocos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.common.widget.events.LoginSuccessEvent;
import com.evlaza.common.widget.events.LogoutEvent;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.model.user_info.types.UserProperty;
import com.google.gson.Gson;

import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The session that App keeps: login, restore on the next start, balances, logout and the login gate.
 */
public class AppSessionTest extends BaseAppTest {

    /**
     * Events in arrival order; each test registers only after the steps whose events it does not
     * check, so index 0 is the event under test.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onLoginSuccess(LoginSuccessEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        events.add(event);
    }

    private static Self user() {
        return new Gson().fromJson("{\"uid\":42,\"token\":\"t0k\",\"mac_key\":\"m4c\",\"username\":\"ann\","
                + "\"device_id\":\"d1\"}", Self.class);
    }

    @Test
    public void loginIsAnnouncedAndRestoredOnTheNextStart() {
        App app = app();
        assertFalse(app.isLoggedIn());
        // Registered after app() has created the App, since the App installs its own default bus.
        EventBus.getDefault().register(this);

        app.onLogin(user());

        assertTrue(events.get(0) instanceof LoginSuccessEvent);
        assertTrue(app.isLoggedIn());
        assertTrue(app.isGuestAccount());
        // After reloading from storage, the uid and token saved by onLogin must still be there.
        app.loadSession();
        assertEquals(42, app.getUid());
        assertEquals("t0k", app.getSelf().getToken());
    }

    @Test
    public void balancesAreStreamedAndKeptUntilLogout() {
        App app = app();
        app.onLogin(user());
        // The three values expected later are the joy update, the cash update and the zeroed
        // property from logout.
        TestSubscriber<UserProperty> stream = app.userPropertyStream().test();
        EventBus.getDefault().register(this);

        app.updateJoyBalance(300);
        app.updateCashBalance(BalanceResult.create(125));
        app.loadSession();
        assertEquals(300, app.getUserProperty().joy_amount());
        assertEquals(125, app.getUserProperty().cash_balance().balance());

        app.logout();
        assertEquals(3, stream.valueCount());
        assertEquals(0, stream.values().get(2).joy_amount());
        assertTrue(events.get(0) instanceof LogoutEvent);
        app.loadSession();
        assertFalse(app.isLoggedIn());
        // -1 is the uid a reloaded session reports once logged out.
        assertEquals(-1, app.getUid());
    }

    @Test
    public void requireLoginSendsALoggedOutUserToTheGameScreensLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // false tells the caller to stop; instead, the gate has started CocosGameActivity with
        // login_interceptor set.
        assertFalse(app().requireLogin(activity));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CocosGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_interceptor", false));

        app().onLogin(user());
        assertTrue(app().requireLogin(activity));
    }
}
