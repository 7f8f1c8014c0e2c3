// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATSplashAd. Created, it loads and shows a splash
// in the container: no network, a plain labelled creative (once the SDK is initialised) that counts down
// SHOW_MILLIS and dismisses itself; every callback comes later on the main looper.
package b.b.g.d;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import b.b.c.b.h;
import b.b.c.b.k;
import b.b.c.b.m;

public class a_2 {
    private static final long SHOW_MILLIS = 3000;
    private static final long TICK_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup container;
    private final b_2 listener;
    private TextView creative;

    /**
     * requestInfo is ignored here, and onAdClick is never called, where the SDK reports a tap on
     * the splash through it.
     */
    public a_2(Context context, ViewGroup container, String placementId, h requestInfo, b_2 listener) {
        this.container = container;
        this.listener = listener;
        handler.post(() -> {
            m error = k.loadError(placementId);
            if (error != null) {
                listener.onNoAdError(error);
                return;
            }
            listener.onAdLoaded();
            creative = new TextView(context);
            creative.setText("Ad · " + placementId);
            creative.setGravity(Gravity.CENTER);
            creative.setTextColor(Color.BLACK);
            creative.setBackgroundColor(Color.WHITE);
            container.addView(creative, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            b.b.c.b.b_2 info = new b.b.c.b.b_2(placementId, 1);
            listener.onAdShow(info);
            tick(info, SHOW_MILLIS);
        });
    }

    private void tick(b.b.c.b.b_2 info, long left) {
        if (left <= 0) {
            container.removeView(creative);
            listener.onAdDismiss(info);
            return;
        }
        listener.onAdTick(left);
        handler.postDelayed(() -> tick(info, left - TICK_MILLIS), TICK_MILLIS);
    }

    /** onDestroy: stops the countdown and takes the creative down */
    public void a() {
        handler.removeCallbacksAndMessages(null);
        if (creative != null) {
            container.removeView(creative);
        }
    }
}
