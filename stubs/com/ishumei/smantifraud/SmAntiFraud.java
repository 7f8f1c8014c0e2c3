// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud, a vendor SDK not on Maven
// Central): a plain stand-in. create() gives the install a device id (kept in its own preferences);
// tracked touches and clicks are sent nowhere.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.UUID;

public class SmAntiFraud {
    private static volatile String sDeviceId = "";

    private SmAntiFraud() {
    }

    public static void create(Context context, SmOption option) {
        SharedPreferences prefs = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        sDeviceId = deviceId;
    }

    /** The device id, or "" before create(). */
    public static String getDeviceId() {
        return sDeviceId;
    }

    public static void track(String eventType, String viewId, MotionEvent event) {
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private String ainfoKey;
        private String channel;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setAinfoKey(String ainfoKey) {
            this.ainfoKey = ainfoKey;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }
}
