// Stand-in for the Bugly crash-report SDK: the served one (com.tencent.bugly:crashreport_upgrade)
// reports to its server at init, which can't be reached here. A plain stand-in that keeps the
// settings the app gives it and reports nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String sAppId;
    private static boolean sDebug;
    private static String sAppChannel;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        sAppId = appId;
        sDebug = debug;
    }

    public static void setAppChannel(Context context, String channel) {
        sAppChannel = channel;
    }
}
