// Stand-in for the Umeng common SDK's configuration entry (not served on Maven Central): a plain
// stand-in that keeps what the app configured; there is no analytics service to start.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean sLogEnabled;
    private static String sChannel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sChannel = channel;
    }
}
