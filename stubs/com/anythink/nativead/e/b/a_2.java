// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: CustomNativeAd, the values of one native ad. The
// stand-in's ads are plain (not express, no media or icon view): text and picture URLs made from the placement.
package com.anythink.nativead.e.b;

import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    private final String placementId;
    private final int number;

    public a_2(String placementId, int number) {
        this.placementId = placementId;
        this.number = number;
    }

    /**
     * Always null here; the SDK returns the network's media view for ads that have one, so
     * renderers must still handle null.
     */
    public View getAdMediaView(ViewGroup parent, int width) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getAdFrom() {
        return "TopOn";
    }

    public String getTitle() {
        return "Ad " + number + " for " + placementId;
    }

    public String getDescriptionText() {
        return "A native ad from the stand-in SDK, placement " + placementId;
    }

    public String getCallToActionText() {
        return "Install";
    }

    public String getIconImageUrl() {
        return "stand-in://" + placementId + "/" + number + "/icon.png";
    }

    public String getMainImageUrl() {
        return "stand-in://" + placementId + "/" + number + "/main.png";
    }

    public String getAdChoiceIconUrl() {
        return "stand-in://" + placementId + "/adchoice.png";
    }
}
