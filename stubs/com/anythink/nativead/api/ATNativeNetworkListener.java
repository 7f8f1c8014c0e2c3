// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATNativeNetworkListener, the outcome of a
// native ad request.
package com.anythink.nativead.api;

import b.b.c.b.m;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(m error);
}
