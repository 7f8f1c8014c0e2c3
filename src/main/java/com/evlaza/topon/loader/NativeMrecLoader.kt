/*
 * Wraps one ATNative request for an MREC placement and builds a view from its current ad when
 * asked. The constructor starts the first load, and each render call starts another whether or not
 * an ad was ready; the load callbacks only log. shownAd holds the ad on screen until a later
 * successful render or release destroys it.
 */
package com.evlaza.topon.loader

import android.app.Activity
import android.view.View
import b.b.c.b.m
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.evlaza.topon.base.TopOnLog
import com.evlaza.topon.nativead.NativeAdMrecRenderer

/**
 * 原生 MREC: keeps one native ad loaded ahead; each render hands it out drawn by
 * NativeAdMrecRenderer and starts loading the next.
 */
class NativeMrecLoader(private val activity: Activity, private val placementId: String) : ATNativeNetworkListener {
    private val renderer = NativeAdMrecRenderer(activity)
    private var shownAd: NativeAd? = null

    // Runs at construction: the first load starts here.
    private val atNative = ATNative(activity, placementId, this).also { it.makeAdRequest() }

    override fun onNativeAdLoaded() {
        TopOnLog.instance.info("Native Mrec Ad [$placementId] Loaded")
    }

    override fun onNativeAdLoadFail(p0: m) {
        TopOnLog.instance.info("Native Mrec Ad [$placementId] Load Failed --- $p0")
    }

    /**
     * Null when no ad has loaded yet. The ad shown before is destroyed.
     */
    fun renderNativeAd(): View? {
        val nativeAd = atNative.nativeAd
        // Issued ahead of the null check, so a render that finds nothing still triggers a new
        // load.
        atNative.makeAdRequest()
        if (nativeAd == null) return null
        // The old ad is destroyed only after a new one is in hand, so a render with no ad keeps
        // the current one shown.
        shownAd?.destroy()
        shownAd = nativeAd
        return ATNativeAdView(activity).also { nativeAd.renderAdView(it, renderer) }
    }

    fun release() {
        shownAd?.destroy()
        shownAd = null
    }
}
