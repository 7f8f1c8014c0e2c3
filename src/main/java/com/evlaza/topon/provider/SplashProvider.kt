/*
 * Process-wide singleton that builds one splash ad into a container and tells an AdCallback when
 * the splash is over. loadSplash sizes the container, creates the ad with this object as its
 * listener and observes the activity's lifecycle, but only when splashPlaceId is configured. Both
 * the dismiss and the no-ad callback report onAdFinished. The activity's ON_DESTROY calls a() on
 * the ad and clears it, and release drops only the callback.
 */
package com.evlaza.topon.provider

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import b.b.c.b.b_2
import b.b.c.b.h
import b.b.c.b.m
import com.evlaza.topon.base.isNotNull
import com.evlaza.topon.base.withTopOnConfig
import com.evlaza.topon.listener.AdCallback
import com.evlaza.topon.listener.SplashAdListener

/**
 * 开屏加载器
 */
class SplashProvider private constructor() : SplashAdListener(), LifecycleObserver {
    private var splashAd: b.b.g.d.a_2? = null

    /**
     * Replaced by each loadSplash that builds an ad and set to null by release, after which
     * callbacks report nothing.
     */
    private var splashAdListener: AdCallback? = null

    fun loadSplash(
        splashActivity: FragmentActivity,
        container: FrameLayout,
        requestInfo: h?,
        splashAdListener: AdCallback
    ) {
        // While the activity that built the ad lives, later calls do nothing; onDestroy resets
        // splashAd, so a later splash screen builds its own.
        if (splashAd != null) return
        withTopOnConfig { topOnConfig ->
            val adConfig = topOnConfig.adConfig!!
            if (adConfig.splashPlaceId.isNotNull()) {
                this.splashAdListener = splashAdListener
                // Full display width and 85% of its height; a 1080 x 2400 px display gives a 1080
                // x 2040 container.
                container.layoutParams.width = splashActivity.resources.displayMetrics.widthPixels
                container.layoutParams.height =
                    (splashActivity.resources.displayMetrics.heightPixels * .85f).toInt()
                splashAd =
                    b.b.g.d.a_2(splashActivity, container, adConfig.splashPlaceId!!, requestInfo, this)
                splashActivity.lifecycle.addObserver(this)
            }
        }
    }

    override fun onAdDismiss(p0: b_2) {
        super.onAdDismiss(p0)
        // Dismiss and no-ad both report onAdFinished, so the caller moves on either way.
        splashAdListener?.onAdFinished()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (splashAd != null) {
            splashAd!!.a()
            splashAd = null
        }
    }

    override fun onNoAdError(p0: m) {
        super.onNoAdError(p0)
        splashAdListener?.onAdFinished()
    }

    fun release() {
        splashAdListener = null
    }

    companion object {
        private val splashProvider = SplashProvider()

        fun getInstance(): SplashProvider = splashProvider
    }
}
