/*
 * Static entry points into the Umeng SDKs and the feedback SDK; the private constructor keeps the
 * class from being instantiated. Push registration saves the returned token and posts it on the
 * default EventBus. Analytics setup fixes the log switch before starting the SDK, and remote
 * config reads one key. Customer service attaches user details before opening the feedback screen,
 * and login requests the Google profile.
 */
package com.evlaza.umeng;

import android.app.Activity;
import android.content.Context;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.evlaza.common.utils.model.DevicePrefs;
import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * The app's side of the Umeng SDKs (analytics, push, sign-in, remote config) and of the feedback
 * SDK that serves as customer service.
 */
public final class ShareManager {

    private ShareManager() {
    }

    /**
     * Registers for push. The token is kept in DevicePrefs "umeng_push_token", where the upload
     * falls back to it, and announced with a PushTokenEvent.
     */
    public static void init(Context context, String channel, boolean debug) {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Stored before the post, so a subscriber that reads DevicePrefs on the event
                // already finds the new token.
                DevicePrefs.putString("umeng_push_token", deviceToken);
                EventBus.getDefault().post(new PushTokenEvent(deviceToken));
            }

            @Override
            public void onFailure(String code, String message) {
                // A failure is only logged; nothing is posted and DevicePrefs keeps any earlier
                // token.
                Timber.d("push register failed, channel %s: %s %s", channel, code, message);
            }
        });
    }

    /**
     * Analytics start with the app's channel; debug turns on the SDK's log.
     */
    public static void initAnalytics(Context context, String channel, boolean debug) {
        // Set before init so the SDK's startup logging already follows the debug flag.
        UMConfigure.setLogEnabled(debug);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
    }

    public static String getRemoteValue(String key) {
        return UMRemoteConfig.getInstance().getConfigValue(key);
    }

    /**
     * Opens the feedback conversation with the user's name and extra information attached.
     */
    public static void startCustomerService(String username, JSONObject extra) {
        FeedbackAPI.setUserNick(username);
        FeedbackAPI.setAppExtInfo(extra);
        FeedbackAPI.openFeedbackActivity();
    }

    public static void login(Activity activity, ShareListener listener) {
        // The outcome comes back only through the listener; this method returns nothing.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.GOOGLE, listener);
    }
}
