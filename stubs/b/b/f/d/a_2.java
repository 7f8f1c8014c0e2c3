// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATRewardVideoAd. No network: a load fills at once
// (once the SDK is initialised), a show plays the video through and rewards before it closes; every callback comes
// later on the main looper.
package b.b.f.d;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.c.b.k;
import b.b.c.b.m;

public class a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private b_2 listener;
    private boolean loading;
    private boolean ready;
    private int showCount;

    public a_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** load */
    public void c() {
        if (loading || ready) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            m error = k.loadError(placementId);
            if (error == null) {
                ready = true;
            }
            if (listener == null) {
                return;
            }
            if (error == null) {
                listener.b();
            } else {
                listener.a(error);
            }
        });
    }

    /** isAdReady */
    public boolean b() {
        return ready;
    }

    /** show: play start, play end, reward, closed; play failed when nothing is loaded */
    public void a(Activity activity) {
        b.b.c.b.b_2 info = new b.b.c.b.b_2(placementId, ++showCount);
        if (!ready) {
            handler.post(() -> {
                if (listener != null) {
                    listener.a(new m("4001", "no ad ready to show"), info);
                }
            });
            return;
        }
        ready = false;
        // All four callbacks are queued at once and the activity is unused; the SDK plays the
        // video on its own screen, closes only when the user dismisses it, and can report clicks,
        // which never fire here.
        handler.post(() -> { if (listener != null) listener.e(info); });
        handler.post(() -> { if (listener != null) listener.a(info); });
        handler.post(() -> { if (listener != null) listener.c(info); });
        handler.post(() -> { if (listener != null) listener.b(info); });
    }
}
