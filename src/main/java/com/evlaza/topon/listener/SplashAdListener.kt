/*
 * Logs each splash event under a fixed tag and forwards nothing. Unlike the other listeners, it
 * has no named hooks, so a subclass must override these methods to react.
 */
package com.evlaza.topon.listener

import b.b.c.b.b_2
import b.b.c.b.m
import b.b.g.d.b_2 as SplashCallback
import com.evlaza.topon.base.TopOnLog

open class SplashAdListener : SplashCallback {

    override fun onAdClick(p0: b_2) {
        TopOnLog.info("[SimpleATSplashAdListener]onAdClick --- " + p0.toString())
    }

    override fun onAdLoaded() {
        TopOnLog.info("[SimpleATSplashAdListener]onAdLoaded")
    }

    override fun onAdDismiss(p0: b_2) {
        TopOnLog.info("[SimpleATSplashAdListener]onAdDismiss --- " + p0.toString())
    }

    /**
     * The Long is logged as given, with no conversion.
     */
    override fun onAdTick(p0: Long) {
        TopOnLog.info("[SimpleATSplashAdListener]onAdTick --- " + p0.toString())
    }

    override fun onAdShow(p0: b_2) {
        TopOnLog.info("[SimpleATSplashAdListener]onAdShow --- " + p0.toString())
    }

    override fun onNoAdError(p0: m) {
        TopOnLog.info("[SimpleATSplashAdListener]onNoAdError --- " + p0.toString())
    }
}
