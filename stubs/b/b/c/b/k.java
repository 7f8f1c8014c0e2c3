// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATSDK, the SDK's entry point. No network; init
// records the app id and key, and ad loads fail until it has run.
package b.b.c.b;

import android.content.Context;
import android.util.Log;

public final class k {
    static final String TAG = "anythink";
    private static String sAppId;
    private static boolean sNetworkLogDebug;

    private k() {
    }

    /** integrationChecking: reports which ad networks are integrated (none in the stand-in). */
    public static void b(Context context) {
        // Only a fixed log line here, where the SDK's check logs the status of each integrated ad
        // network.
        Log.i(TAG, "integration checking: stand-in SDK, no ad network integrated");
    }

    /** setNetworkLogDebug */
    public static void a(boolean debug) {
        sNetworkLogDebug = debug;
    }

    /** init(context, appId, appKey) */
    public static void a(Context context, String appId, String appKey) {
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            Log.e(TAG, "init failed: appId or appKey is empty");
            return;
        }
        sAppId = appId;
        if (sNetworkLogDebug) {
            Log.d(TAG, "init appId " + appId);
        }
    }

    /** The error an ad load for placementId ends with, or null when it can fill. */
    public static m loadError(String placementId) {
        if (sAppId == null) {
            return new m("2001", "SDK not initialized");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new m("3001", "placement id is empty");
        }
        return null;
    }
}
