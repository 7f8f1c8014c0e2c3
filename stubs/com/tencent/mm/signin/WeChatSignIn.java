// Stand-in for WeChat sign-in (the WeChat open SDK and app are not available here): asks for an
// authorisation and hands back a one-time auth code on the main thread, as the SDK's auth response
// would; the app's server exchanges the code for an account.
package com.tencent.mm.signin;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class WeChatSignIn {

    public interface Callback {
        void onCode(String code);
    }

    private WeChatSignIn() {
    }

    public static void requestCode(Callback callback) {
        final String code = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> callback.onCode(code));
    }
}
