// Stand-in for the Cocos engine's helper (org.cocos2dx.lib.Cocos2dxHelper), which is not served.
// The game side calls callNative(cmd, content), which goes to the activity that implements CocosCallNative;
// work meant for the GL thread runs in order on the main looper (the stand-in has no GL thread).
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {

    /** What the game calls on the native side. */
    public interface CocosCallNative {
        String callNative(String cmd, String content);
    }

    private static final Handler sGLHandler = new Handler(Looper.getMainLooper());

    private static CocosCallNative sCallNative;

    public static void init(Activity activity) {
        if (activity instanceof CocosCallNative) {
            sCallNative = (CocosCallNative) activity;
        }
    }

    public static void release(Activity activity) {
        if (sCallNative == activity) {
            sCallNative = null;
        }
    }

    public static void runOnGLThread(Runnable runnable) {
        sGLHandler.post(runnable);
    }

    /** The game's call into native code; answers "{}" when no game activity is running. */
    public static String callNative(String cmd, String content) {
        CocosCallNative callNative = sCallNative;
        return callNative == null ? "{}" : callNative.callNative(cmd, content);
    }
}
