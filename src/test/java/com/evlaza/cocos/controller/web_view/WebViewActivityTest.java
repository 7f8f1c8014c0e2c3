/*
 * Opens the web view screen on a page URL and calls the fragment's JavaScript bridge methods
 * directly, as the page would. The test itself subscribes to the bus, so the events the bridge
 * posts land in posted in order: the balance change, the cash-out success, then the quit
 * interstitial on close. A remote config value is set through reflection first, so that leaving
 * the page produces that interstitial.
 */
package com.evlaza.cocos.controller.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.cocos.utils.eventbus.InterstitialEvent;
import com.evlaza.common.widget.events.WithdrawalSuccessEvent;
import com.evlaza.model.base.types.WebEvent;
import com.umeng.cconfig.UMRemoteConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** /web_view/activity: the page loads with the native bridge, whose calls reach the app. */
public class WebViewActivityTest extends BaseAppTest {

    /**
     * Filled by the subscriber methods below; the assertions read it by index, so the order of
     * posting matters.
     */
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onWebEvent(WebEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onWithdrawal(WithdrawalSuccessEvent event) {
        posted.add(event);
    }

    @Subscribe
    public void onInterstitial(InterstitialEvent event) {
        posted.add(event);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageLoadsAndItsBridgeCallsReachTheApp() throws Exception {
        app();
        // Remote config: a quit interstitial on every leave of the wheel or cash-out page.
        Field values = UMRemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        ((Map<String, String>) values.get(UMRemoteConfig.getInstance())).put("remote_quit_wd_or_spin_amount", "1");
        EventBus.getDefault().register(this);

        String url = "https://web.example/gp/wheel/index.html";
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("url", url);
        // Only created and started, so the load is checked before resume and visible run.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).create().start();
        WebViewActivity activity = controller.get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        controller.resume().visible();
        waitFor(() -> true);
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The fragment itself is registered on the web view as the EvlaZaNative interface.
        assertSame(fragment, shadowOf(webView).getJavascriptInterface("EvlaZaNative"));

        // The bridge takes JSON, and the page link inside it opens the slot screen.
        fragment.openAppPage("{\"page\":\"presidentgo://lucky_slot\"}");
        waitFor(() -> {
            Intent next = shadowOf(app()).getNextStartedActivity();
            return next != null && SlotActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // An empty message is dropped, and a file request is answered once, however often a result comes.
        fragment.sendSmsMessage("");
        int[] answers = {0};
        // The web view's private filePathCallback is replaced by a counter; two results for the
        // same request code reach it only once.
        ReflectionHelpers.setField(webView, "filePathCallback", (ValueCallback<Uri[]>) uris -> answers[0]++);
        fragment.onActivityResult(12, Activity.RESULT_CANCELED, null);
        fragment.onActivityResult(12, Activity.RESULT_CANCELED, null);
        assertEquals(1, answers[0]);

        // The balance in the JSON arrives as a WebEvent with balance 12.
        fragment.handleWebEvent("{\"type\":\"joy_balance_change\",\"balance\":12}");
        fragment.withdrawalSuccess();
        assertEquals(Long.valueOf(12), ((WebEvent) posted.get(0)).balance());
        assertTrue(posted.get(1) instanceof WithdrawalSuccessEvent);

        fragment.closeWeb();
        waitFor(activity::isFinishing);
        // The interstitial carries the page URL the screen was opened with.
        assertEquals(url, ((InterstitialEvent) posted.get(2)).getUrl());
    }
}
