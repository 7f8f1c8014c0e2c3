package com.evlaza.topon.listener

import b.b.c.b.b_2
import b.b.c.b.m
import b.b.d.d.b_2 as InterstitialCallback
import com.evlaza.topon.base.TopOnLog

/**
 * Abstract, so it is used through a subclass or object expression even though every override only
 * logs. b() and b(b_2) are distinct overloads.
 */
abstract class InterstitialAdListener : InterstitialCallback {

    override fun a(p0: b_2) {
        TopOnLog.info("onInterstitialAdVideoStart --- " + p0.toString())
    }

    override fun b() {
        TopOnLog.info("onInterstitialAdLoaded")
    }

    override fun c(p0: b_2) {
        TopOnLog.info("onInterstitialAdClose --- " + p0.toString())
    }

    override fun d(p0: b_2) {
        TopOnLog.info("onInterstitialAdShow --- " + p0.toString())
    }

    override fun e(p0: b_2) {
        TopOnLog.info("onInterstitialAdClicked --- " + p0.toString())
    }

    override fun a(p0: m) {
        TopOnLog.info("onInterstitialAdVideoError --- " + p0.toString())
    }

    override fun b(p0: m) {
        TopOnLog.info("onInterstitialAdLoadFail --- " + p0.toString())
    }

    override fun b(p0: b_2) {
        TopOnLog.info("onInterstitialAdVideoEnd --- " + p0.toString())
    }
}
