// Stand-in for the Umeng push SDK (com.umeng.message, not served on Maven Central): a plain stand-in
// with one agent per process; there is no push service to report app starts to.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void onAppStart() {
    }

    /** No push service is reachable here, so registration fails. */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }
}
