// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATNative, requests native ads for a placement.
// No network: a request fills (once the SDK is initialised) with a plain ad built from the placement, reported
// later on the main looper.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.nativead.e.b.a_2;

import b.b.c.b.k;
import b.b.c.b.m;

public class ATNative {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private boolean loading;
    private NativeAd loaded;
    private int adCount;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        if (loading || loaded != null) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            m error = k.loadError(placementId);
            if (error != null) {
                listener.onNativeAdLoadFail(error);
                return;
            }
            loaded = new NativeAd(new a_2(placementId, ++adCount));
            listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once; null when none is loaded. */
    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
