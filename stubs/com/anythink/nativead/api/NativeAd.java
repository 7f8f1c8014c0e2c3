// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: NativeAd, a loaded native ad that the app's
// renderer draws into an ATNativeAdView.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.nativead.e.b.a_2;

public class NativeAd {
    private final a_2 ad;
    private ATNativeAdView adView;

    NativeAd(a_2 ad) {
        this.ad = ad;
    }

    public void renderAdView(ATNativeAdView adView, b_2<a_2> renderer) {
        // Always passes 0 as the network firm id, where the SDK passes the id of the ad's network.
        View view = renderer.a(adView.getContext(), 0);
        renderer.a(view, ad);
        adView.removeAllViews();
        adView.addView(view);
        this.adView = adView;
    }

    public void destroy() {
        if (adView != null) {
            adView.removeAllViews();
            adView = null;
        }
    }
}
