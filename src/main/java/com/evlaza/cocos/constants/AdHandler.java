/*
 * Declares the four ad display calls, one of them taking a reward video placement.
 */
package com.evlaza.cocos.constants;

public interface AdHandler {
    void showBannerAd();

    void showInterstitialAd();

    void showMRecAd();

    void showRewardVideoAd(String placement);
}
