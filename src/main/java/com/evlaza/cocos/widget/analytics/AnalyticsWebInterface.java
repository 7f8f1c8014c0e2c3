/*
 * Bridges a JavaScript logEvent call to EventTracker, converting the JSON parameter string into a
 * Bundle key by key.
 */
package com.evlaza.cocos.widget.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import timber.log.Timber;

/**
 * Lets game or web code log analytics events: the parameters come as a JSON object string and go to
 * EventTracker as a Bundle (String, Integer and Double values; anything else is sent as "").
 */
public class AnalyticsWebInterface {

    @JavascriptInterface
    public void logEvent(String name, String jsonParams) {
        EventTracker.logEvent(name, bundleFromJson(jsonParams));
    }

    private Bundle bundleFromJson(String json) {
        Bundle bundle = new Bundle();
        // Null or empty input gives an empty Bundle. So does malformed JSON, because the
        // JSONObject constructor fails before any key is put.
        if (TextUtils.isEmpty(json)) {
            return bundle;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // org.json yields Integer for whole numbers that fit in an int and Long otherwise.
                // For example, {"lv":3,"score":3000000000,"vip":true} gives lv=3 as an int, while
                // score and vip become "" because Long and Boolean reach the else branch.
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else {
                    bundle.putString(key, "");
                }
            }
        } catch (JSONException e) {
            Timber.e(e, "Failed to parse JSON, returning empty Bundle.");
        }
        return bundle;
    }
}
