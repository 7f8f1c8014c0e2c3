package com.evlaza.cocos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.common.system.DeviceIdUtils;
import com.evlaza.common.widget.events.StringHolder;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

/** Each presidentgo:// link the app knows, routed by DeepLinkRouter for a registered user. */
public class DeepLinkRouterTest extends BaseAppTest {

    /**
     * Last value received by onShare, once this test is registered on the bus.
     */
    private String shared;

    @Subscribe
    public void onShare(StringHolder holder) {
        shared = holder.getValue();
    }

    @Before
    public void registeredUser() throws Exception {
        // ARouter keeps the Application of its first init, and Robolectric makes one per test.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, so it is set with a null target.
        context.setAccessible(true);
        context.set(null, app());
        // The token holds a space, which the cash-out URL shows encoded as %20; uid 7 is the value
        // the URLs are checked for.
        app().onLogin(new Gson().fromJson("{\"uid\":7,\"token\":\"t k\",\"mac_key\":\"m\",\"google_id\":\"g\"}", Self.class));
    }

    private static Intent route(String link) {
        // Routing only queues the started intent; the wait takes it off Robolectric's queue.
        DeepLinkRouter.routeDeepLink(link);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String webUrl(String link) {
        Intent intent = route(link);
        // The link is the failure message, naming the route that did not open the web view.
        assertEquals(link, WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void webPagesGetTheUsersCommonParameters() {
        String url = webUrl("presidentgo://cashout");
        // After uid and token come the common parameters: the device id, the channel and the
        // device country.
        assertTrue(url, url.startsWith("https://web-sg.example/wallet/cashout.html?uid=7&token=t%20k&"));
        Uri uri = Uri.parse(url);
        assertEquals(DeviceIdUtils.getDeviceId().toString(), uri.getQueryParameter("device_id"));
        assertEquals("googleplay_lite_us_president", uri.getQueryParameter("app_channel"));
        assertEquals("cn", uri.getQueryParameter("device_country"));

        // A page that has a query already gets the parameters after '&'.
        assertTrue(webUrl("presidentgo://bonus_cash").startsWith("https://web-sg.example/wallet/cashout.html?bonus_cash=1&uid=7&"));
        assertTrue(webUrl("presidentgo://invite").startsWith("https://newb-sg.example/invite/home/invite?uid=7&"));
        assertTrue(webUrl("presidentgo://spin_treasure").startsWith("https://web-sg.example/wheel/last?uid=7&"));
        assertTrue(webUrl("presidentgo://joy_shop").startsWith("https://newb-sg.example/joy_shop/home/shop?uid=7&"));
        assertTrue(webUrl("presidentgo://lucky_spin").startsWith("https://newb-sg.example/gp/wheel?uid=7&"));
        assertTrue(webUrl("presidentgo://scratch_card").startsWith("https://web-sg.example/scratch?uid=7&"));
    }

    @Test
    public void webLinksKeepForeignUrlsAndTakeTheirOptions() {
        Intent intent = route("presidentgo://web?url=" + Uri.encode("https://web-sg.example/a?x=1")
                + "&screen_mode=full_screen&light_mode=true");
        // A URL on the same host as the app's pages keeps its own query and gets the user's
        // parameters after it; the options come through as extras along with a status bar color.
        assertTrue(intent.getStringExtra("url").startsWith("https://web-sg.example/a?x=1&uid=7&"));
        assertEquals("full_screen", intent.getStringExtra("screen_mode"));
        assertTrue(intent.getBooleanExtra("light_mode", false));
        assertEquals("#F5F7F8", intent.getStringExtra("status_bar_color"));

        intent = route("presidentgo://web?url=" + Uri.encode("https://other.example/p"));
        // A URL on another host is kept as it is, with the default options.
        assertEquals("https://other.example/p", intent.getStringExtra("url"));
        assertEquals("dark_toolbar", intent.getStringExtra("screen_mode"));
        assertEquals("#392626", intent.getStringExtra("back_icon_color"));

        // A plain https link is also routed to the web view, unchanged.
        assertEquals("https://other.example/q", webUrl("https://other.example/q"));

        intent = route("presidentgo://web?redirect=true&url=" + Uri.encode("https://other.example/r"));
        // redirect=true leaves the app: a view intent for the URL instead of the web view.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://other.example/r", intent.getDataString());
    }

    @Test
    public void appLinksOpenTheirScreens() {
        assertEquals(SlotActivity.class.getName(), route("presidentgo://lucky_slot").getComponent().getClassName());
        assertEquals(InviteActivity.class.getName(), route("presidentgo://app/invite/activity").getComponent().getClassName());

        EventBus.getDefault().register(this);
        DeepLinkRouter.routeDeepLink("presidentgo://system_share?content=hello");
        // Checked without waiting, so the share content reaches the subscriber during the
        // routeDeepLink call.
        assertEquals("hello", shared);
    }
}
