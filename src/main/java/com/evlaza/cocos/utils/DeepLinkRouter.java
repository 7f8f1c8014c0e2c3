/*
 * Turns a deep-link string into an in-app screen, an event, a support session or an external view
 * intent. routeDeepLink tests the string against exact matches first and then against prefixes, in
 * order, so the first rule that fits wins and a string matching none does nothing. Most routes
 * open the web view activity with a URL from Url.buildWebUrl or Url.buildNewbUrl plus display
 * extras. buildWebViewUrl is applied only to URLs taken from the link itself; it adds the common
 * user and device parameters when the URL points at one of the two hosts those builders use.
 */
package com.evlaza.cocos.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.common.widget.events.StringHolder;
import com.evlaza.umeng.ShareManager;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeepLinkRouter {
    private DeepLinkRouter() {

    }

    /**
     * Only the scheme and host are compared. The reference hosts come from parsing
     * Url.buildWebUrl("") and Url.buildNewbUrl(""), so they always match the bases those builders
     * use. An https link on either host gets the common parameters appended, joined with & when it
     * already has a query. Any other link, including plain http on the same host, is returned
     * unchanged.
     */
    private static String buildWebViewUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if ("https".equalsIgnoreCase(uri.getScheme()) && host != null
                && (host.equalsIgnoreCase(Uri.parse(Url.buildWebUrl("")).getHost())
                || host.equalsIgnoreCase(Uri.parse(Url.buildNewbUrl("")).getHost()))) {
            return Url.buildCommonUrl(url).build().build();
        }
        return url;
    }

    public static void routeDeepLink(String deepLink) {
        // Null and empty input return before anything is logged.
        if (TextUtils.isEmpty(deepLink)) return;
        Timber.d("ARouterUtils navigation - %s", deepLink);
        // These targets use exact equality, so a link with any query string or trailing slash
        // fails these checks and can only match the prefix rules below.
        if (TextUtils.equals(deepLink, "presidentgo://cashout")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", Url.buildWebUrl("/wallet/cashout.html"))
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://invite")) {
            // greenChannel tells ARouter to skip its interceptors for this navigation.
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", Url.buildNewbUrl("/invite/home/invite"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://spin_treasure")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", Url.buildWebUrl("/wheel/last"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://bonus_cash")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", Url.buildWebUrl("/wallet/cashout.html?bonus_cash=1"))
                    .withString("screen_mode", "full_screen")
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://joy_shop")) {
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", Url.buildNewbUrl("/joy_shop/home/shop"))
                    .withString("screen_mode", "full_screen")
                    .withBoolean("light_mode", true)
                    .withBoolean("check_user_bind_phone", false)
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://lucky_slot")) {
            // Opens a native screen rather than a web page, using fade_in as the enter animation
            // and base_hold for the screen being left.
            ARouter.getInstance().build("/slot/activity").greenChannel()
                    .withOptionsCompat(ActivityOptionsCompat
                            .makeCustomAnimation(App.getInstance(), R.anim.fade_in, R.anim.base_hold))
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://lucky_spin")) {
            ARouter.getInstance().build("/web_view/activity").withString("url",
                    Url.buildNewbUrl("/gp/wheel"))
                    .navigation();
        } else if (TextUtils.equals(deepLink, "presidentgo://scratch_card")) {
            ARouter.getInstance().build("/web_view/activity").withString("url",
                    Url.buildWebUrl("/scratch"))
                    .withString("screen_mode", "full_screen")
                    .withString("back_icon_color", "#FFFFFF")
                    .greenChannel()
                    .navigation();
        } else if (deepLink.startsWith("presidentgo://system_share")) {
            // The share text is not shared here; it is posted on the default EventBus as a
            // StringHolder for whichever subscriber handles it. A missing content parameter posts
            // a holder with null.
            Uri uri = Uri.parse(deepLink);
            String content = uri.getQueryParameter("content");
            EventBus.getDefault().post(new StringHolder(content));
        } else if (deepLink.startsWith("presidentgo://customer_service")) {
            // A failing put is only printed. The support session still starts, and the fields
            // added before the failure stay in extraInfo.
            JSONObject extraInfo = new JSONObject();
            try {
                extraInfo.put("uid", App.getInstance().getUid());
                extraInfo.put("gender", App.getInstance().getSelf().getGender());
                extraInfo.put("birthday", App.getInstance().getSelf().getBirthday());
                extraInfo.put("channel", App.getInstance().getChannel());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ShareManager.startCustomerService(App.getInstance().getSelf().getUsername(), extraInfo);
        } else if (deepLink.startsWith("presidentgo://home")) {
            // The tab index comes from the query and the child tab from the URI fragment, and both
            // default to 0. For example, a link ending in home?tab=2#1 selects tab 2 and child tab
            // 1.
            Uri uri = Uri.parse(deepLink);
            String tabStr = uri.getQueryParameter("tab");
            int tabIndex = !TextUtils.isEmpty(tabStr) ? Integer.parseInt(tabStr) : 0;
            String childTabIndexStr = uri.getFragment();
            int childTabIndex = !TextUtils.isEmpty(childTabIndexStr) ? Integer.parseInt(childTabIndexStr) : 0;
            // NEW_TASK together with CLEAR_TOP brings an existing main activity forward and closes
            // the screens above it, instead of stacking another copy.
            ARouter.getInstance().build("/main/activity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withInt("current_tab", tabIndex)
                    .withInt("child_tab", childTabIndex)
                    .greenChannel()
                    .navigation();
        } else if (deepLink.startsWith("presidentgo://web?")) {
            Uri uri = Uri.parse(deepLink);
            // getQueryParameter already decodes once, so the extra Uri.decode unwraps a url that
            // was percent-encoded twice. Each flag defaults to false when absent and counts as
            // true for any value other than false or 0.
            String url = Uri.decode(uri.getQueryParameter("url"));
            boolean greenChannel = uri.getBooleanQueryParameter("green_channel", false);
            boolean redirect = uri.getBooleanQueryParameter("redirect", false);
            boolean lightMode = uri.getBooleanQueryParameter("light_mode", false);
            boolean refreshEnable = uri.getBooleanQueryParameter("refresh_enable", false);
            String screenMode = uri.getQueryParameter("screen_mode");
            String statusBarColor = uri.getQueryParameter("status_bar_color");
            String backIconColor = uri.getQueryParameter("back_icon_color");
            // The colour defaults are stored encoded because both they and caller-supplied values
            // go through Uri.decode when placed on the postcard.
            if (TextUtils.isEmpty(screenMode)) screenMode = "dark_toolbar";
            if (TextUtils.isEmpty(statusBarColor)) statusBarColor = Uri.encode("#F5F7F8");
            if (TextUtils.isEmpty(backIconColor)) backIconColor = Uri.encode("#392626");

            // NEW_TASK is required because startActivity is called on the application context, not
            // on an activity.
            if (redirect) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    App.getInstance().startActivity(intent);
                } catch (Exception e) {
                    // no app can open the link
                }
            } else {
                Postcard postcard = ARouter.getInstance().build("/web_view/activity")
                        .withString("url", buildWebViewUrl(url))
                        .withString("screen_mode", screenMode)
                        .withString("status_bar_color", Uri.decode(statusBarColor))
                        .withString("back_icon_color", Uri.decode(backIconColor))
                        .withBoolean("light_mode", lightMode)
                        .withBoolean("refresh_enable", refreshEnable);
                // greenChannel returns the same postcard, so it can be applied after all the
                // extras are set.
                if (greenChannel) {
                    postcard.greenChannel().navigation();
                } else {
                    postcard.navigation();
                }
            }
        } else if (deepLink.startsWith("http")) {
            // This catches both http and https links. It comes after the scheme-specific checks,
            // so links that use the app's own scheme never reach it.
            ARouter.getInstance().build("/web_view/activity")
                    .withString("url", buildWebViewUrl(deepLink))
                    .navigation();
        } else if (deepLink.startsWith("presidentgo://app/")) {
            // The URI path is used directly as the ARouter route. For a link whose host is app and
            // whose path is /wallet/home, the route built is /wallet/home, and any query parameter
            // other than green_channel is not forwarded.
            Uri uri = Uri.parse(deepLink);
            boolean greenChannel = uri.getBooleanQueryParameter("green_channel", false);
            if (!TextUtils.isEmpty(uri.getPath())) {
                if (greenChannel) {
                    ARouter.getInstance().build(uri.getPath())
                            .greenChannel().navigation();
                } else {
                    ARouter.getInstance().build(uri.getPath()).navigation();
                }
            }
        }
    }
}
