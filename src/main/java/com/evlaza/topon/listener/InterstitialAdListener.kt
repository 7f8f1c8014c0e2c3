package com.evlaza.topon.listener

import b.b.c.b.b_2
import b.b.c.b.m
import b.b.d.d.b_2 as InterstitialCallback
import com.evlaza.topon.base.TopOnLog

/**
 * Abstract, so it is used through a subclass or object expression. Every override logs, and the
 * load, show, close and error ones hand on to a named callback. b() and b(b_2) are distinct
 * overloads.
 */
abstract class InterstitialAdListener : InterstitialCallback {

    open fun onAdLoadSucceed() {
    }

    open fun onAdLoadFailed(p0: m) {
    }

    open fun onAdShown(info: b_2) {
    }

    open fun onAdClosed(info: b_2) {
    }

    open fun onAdShowFailed(p0: m) {
    }

    override fun a(p0: b_2) {
        TopOnLog.info("onInterstitialAdVideoStart --- " + p0.toString())
    }

    override fun b() {
        TopOnLog.info("onInterstitialAdLoaded")
        onAdLoadSucceed()
    }

    override fun c(p0: b_2) {
        TopOnLog.info("onInterstitialAdClose --- " + p0.toString())
        onAdClosed(p0)
    }

    override fun d(p0: b_2) {
        TopOnLog.info("onInterstitialAdShow --- " + p0.toString())
        onAdShown(p0)
    }

    override fun e(p0: b_2) {
        TopOnLog.info("onInterstitialAdClicked --- " + p0.toString())
    }

    override fun a(p0: m) {
        TopOnLog.info("onInterstitialAdVideoError --- " + p0.toString())
        onAdShowFailed(p0)
    }

    override fun b(p0: m) {
        TopOnLog.info("onInterstitialAdLoadFail --- " + p0.toString())
        onAdLoadFailed(p0)
    }

    override fun b(p0: b_2) {
        TopOnLog.info("onInterstitialAdVideoEnd --- " + p0.toString())
    }
}
