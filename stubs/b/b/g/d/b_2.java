// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATSplashAdListener.
package b.b.g.d;

import b.b.c.b.m;

public interface b_2 {
    void onAdLoaded();

    void onNoAdError(m error);

    void onAdShow(b.b.c.b.b_2 info);

    void onAdClick(b.b.c.b.b_2 info);

    void onAdDismiss(b.b.c.b.b_2 info);

    /** time left on the countdown, in ms */
    void onAdTick(long millisUntilFinished);
}
