/*
 * Exercises the debug panel behind /god_view/activity after a login made directly through onLogin
 * with uid 7 and id 70. The uid and user_id rows must copy those numbers to the clipboard. The
 * version row opens a dialog. The hidden rows stay GONE in this configuration. Each web row must
 * start WebViewActivity with a url of the expected shape, read in click order from Robolectric's
 * started-activity queue.
 */
package com.evlaza.cocos.controller.god_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.model.user_info.types.Self;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The debug panel (/god_view/activity): copies the ids, shows the version, opens the test pages. */
public class GodViewActivityTest extends BaseAppTest {

    /**
     * Polls until the clipboard's first item equals text; contentEquals compares the String with
     * the clip's CharSequence.
     */
    private static void waitForClip(String text) {
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor(() -> clipboard.hasPrimaryClip() && text.contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /**
     * Consumes one started intent, asserts it targets WebViewActivity and returns its url extra,
     * so it must be called once after each click, in order.
     */
    private static String nextWebUrl() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0].getStringExtra("url");
    }

    @Test
    public void panelActions() {
        // The JSON sets uid 7 and id 70, the values the copy rows are expected to put on the
        // clipboard.
        app().onLogin(new Gson().fromJson("{\"uid\":7,\"id\":70,\"token\":\"t\",\"mac_key\":\"m\"}", Self.class));
        GodViewActivity activity = Robolectric.buildActivity(GodViewActivity.class).setup().get();
        waitFor(() -> true);

        activity.findViewById(R.id.uid).performClick();
        waitForClip("7");
        activity.findViewById(R.id.user_id).performClick();
        waitForClip("70");

        activity.findViewById(R.id.version_info).performClick();
        // The version dialog is dismissed so it does not stay over the later clicks.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().dismiss();

        // Not a release configuration: the device, log, region and clear-data rows stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.clear_app_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.share_app_log).getVisibility());

        activity.findViewById(R.id.web_cocos).performClick();
        // Each url is checked only by its path part, so the host may change.
        assertTrue(nextWebUrl().endsWith("/h5/Synthesis/index.html"));
        activity.findViewById(R.id.scheme_test).performClick();
        assertTrue(nextWebUrl().contains("/scheme/test.html?"));
        activity.findViewById(R.id.web_test).performClick();
        assertTrue(nextWebUrl().contains("/test?"));
    }
}
