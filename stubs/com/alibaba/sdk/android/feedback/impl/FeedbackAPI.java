// Stand-in for the Alibaba feedback SDK (com.alibaba.sdk.android.feedback, not served on Maven
// Central): a plain stand-in that keeps the user's details; there is no feedback service to register
// with or to open a conversation with.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

import org.json.JSONObject;

public class FeedbackAPI {
    private static String sUserNick;
    private static JSONObject sAppExtInfo;

    private FeedbackAPI() {
    }

    public static void init(Application application, String appKey, String appSecret) {
    }

    public static void setUserNick(String userNick) {
        sUserNick = userNick;
    }

    public static void setAppExtInfo(JSONObject appExtInfo) {
        sAppExtInfo = appExtInfo;
    }

    /**
     * Opens nothing here, where the SDK starts its feedback screen.
     */
    public static void openFeedbackActivity() {
    }
}
