// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATBannerView. No network: a load fills the view
// with a plain labelled creative (once the SDK is initialised) and reports loaded, then shown, on the main looper.
package b.b.a.d;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.c.b.k;
import b.b.c.b.m;

public class b_2 extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String unitId;
    private a_2 listener;
    private boolean destroyed;
    private int showCount;

    public b_2(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setBannerAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void c() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            m error = k.loadError(unitId);
            if (error != null) {
                if (listener != null) {
                    listener.b(error);
                }
                return;
            }
            TextView creative = new TextView(getContext());
            creative.setText("Ad · " + unitId);
            creative.setGravity(Gravity.CENTER);
            creative.setTextColor(Color.BLACK);
            creative.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            b.b.c.b.b_2 info = new b.b.c.b.b_2(unitId, ++showCount);
            if (listener != null) {
                // Only loaded and shown ever fire here; the SDK also reports clicks, user closes
                // and auto-refreshes, which this stub never calls.
                listener.b();
            }
            if (listener != null) {
                listener.b(info);
            }
        });
    }

    /** destroy: drops the creative; callbacks still pending are not delivered */
    public void b() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
