/*
 * Supplies a channel string and a JSON text carrying the device identifier and MAC address.
 * getChannel passes the context and a fixed string to h.b and returns its result unchanged.
 */
package com.evlaza.cocos.utils;

import android.content.Context;

import com.meituan.android.walle.h;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getChannel(Context context) {
        return h.b(context, "test");
    }

    /**
     * A null context or a failing lookup leaves a value null. JSONObject.put with null removes
     * that key, so the result is {} when both values are missing and carries only the key that was
     * found when one is missing.
     */
    public static String getDeviceInfo(Context context) {
        String device_id = null;
        String mac = null;
        if (context != null) {
            try {
                device_id = DeviceConfig.getDeviceIdForGeneral(context);
                mac = DeviceConfig.getMac(context);
            } catch (Exception e) {
                // missing values are left out of the result
            }
        }
        JSONObject json = new JSONObject();
        try {
            json.put("device_id", device_id);
            json.put("mac", mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
