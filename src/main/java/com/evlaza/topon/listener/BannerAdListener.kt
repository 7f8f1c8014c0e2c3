package com.evlaza.topon.listener

import b.b.a.d.a_2
import b.b.c.b.b_2
import b.b.c.b.m
import com.evlaza.topon.base.TopOnLog

/**
 * Every override here logs and hands on to a named callback (load failed, shown, closed, refresh
 * failed); subclasses override those to react. a(b_2) and a(m), and likewise b() and b(b_2), are
 * separate overloads chosen by parameter type.
 */
open class BannerAdListener : a_2 {

    open fun onAdLoadFailed(p0: m) {
    }

    open fun onAdShown(info: b_2) {
    }

    open fun onAdClosed(info: b_2) {
    }

    open fun onAdRefreshFailed(p0: m) {
    }

    override fun a(p0: b_2) {
        TopOnLog.info("onBannerAutoRefreshed --- " + p0.toString())
    }

    override fun b() {
        TopOnLog.info("onBannerLoaded")
    }

    override fun c(p0: b_2) {
        TopOnLog.info("onBannerClicked  --- " + p0.toString())
    }

    override fun d(p0: b_2) {
        TopOnLog.info("onBannerClose --- " + p0.toString())
        onAdClosed(p0)
    }

    override fun a(p0: m) {
        TopOnLog.info("onBannerAutoRefreshFail --- " + p0.toString())
        onAdRefreshFailed(p0)
    }

    override fun b(p0: m) {
        TopOnLog.info("onBannerFailed --- " + p0.toString())
        onAdLoadFailed(p0)
    }

    override fun b(p0: b_2) {
        TopOnLog.info("onBannerShow --- " + p0.toString())
        onAdShown(p0)
    }
}
