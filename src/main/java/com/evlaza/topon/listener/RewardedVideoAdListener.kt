/*
 * The overloads a(m), a(b_2) and a(m, b_2) are told apart only by parameter types, so overriding
 * one replaces just that event's handling. A subclass that overrides an a to e method without
 * calling super loses that event's log line and its forward to the named hook.
 */
package com.evlaza.topon.listener

import b.b.c.b.b_2
import b.b.c.b.m
import b.b.f.d.b_2 as RewardedCallback
import com.evlaza.topon.base.TopOnLog

/**
 * placementId only tags the log lines, so output from several placements can be told apart. Every
 * override logs, and the load, play-start, reward, close and play-failed ones hand on to a named
 * callback.
 */
open class RewardedVideoAdListener(private val placementId: String) : RewardedCallback {

    open fun onAdLoadSucceed() {
    }

    open fun onAdLoadFailed(p0: m) {
    }

    open fun onVideoPlayStart(info: b_2) {
    }

    open fun onRewarded(info: b_2) {
    }

    open fun onAdClosed(info: b_2) {
    }

    open fun onVideoPlayFailed(p0: m, p1: b_2) {
    }

    /**
     * A load failure goes to onAdLoadFailed; play failures take the separate two-argument path
     * below.
     */
    override fun a(p0: m) {
        TopOnLog.info("onRewardedVideoAdFailed[placement id is ${placementId}] --- " + p0.toString())
        onAdLoadFailed(p0)
    }

    override fun b() {
        TopOnLog.info("onRewardedVideoAdLoaded[placement id is ${placementId}]")
        onAdLoadSucceed()
    }

    override fun c(p0: b_2) {
        TopOnLog.info("onReward[placement id is ${placementId}] --- " + p0.toString())
        onRewarded(p0)
    }

    /**
     * Clicks are only logged; no hook receives them.
     */
    override fun d(p0: b_2) {
        TopOnLog.info("onRewardedVideoAdPlayClicked[placement id is ${placementId}] --- " + p0.toString())
    }

    override fun e(p0: b_2) {
        TopOnLog.info("onRewardedVideoAdPlayStart[placement id is ${placementId}] --- " + p0.toString())
        onVideoPlayStart(p0)
    }

    /**
     * Play end is only logged; no hook receives it.
     */
    override fun a(p0: b_2) {
        TopOnLog.info("onRewardedVideoAdPlayEnd[placement id is ${placementId}] --- " + p0.toString())
    }

    override fun b(p0: b_2) {
        TopOnLog.info("onRewardedVideoAdClosed[placement id is ${placementId}] --- " + p0.toString())
        onAdClosed(p0)
    }

    /**
     * Both values are logged on separate lines and then passed on together.
     */
    override fun a(p0: m, p1: b_2) {
        TopOnLog.info("onRewardedVideoAdPlayFailed[placement id is ${placementId}] --- \nerror info is" + p0.toString() + " ---\nATAdInfo is" + p1.toString())
        onVideoPlayFailed(p0, p1)
    }
}
