/*
 * Event object carrying one url, set in the constructor and only read afterwards.
 */
package com.evlaza.cocos.utils.eventbus;

/**
 * Asks for an interstitial after leaving the web page at url.
 */
public class InterstitialEvent {
    private String url;

    public InterstitialEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
