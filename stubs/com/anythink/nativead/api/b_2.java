// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATNativeAdRenderer, the app's view for a native ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

public interface b_2<T> {
    /** createView */
    View a(Context context, int networkFirmId);

    /** renderAdView: binds the ad's values into a view that createView made */
    void a(View view, T ad);
}
