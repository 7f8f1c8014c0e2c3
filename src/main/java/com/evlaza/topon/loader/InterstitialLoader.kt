/*
 * Holds one interstitial object for a placement, keeps it loaded and shows it on request. The
 * constructor registers this loader as its listener and calls c() at once. loadAd shows only when
 * ad.b() is true and keeps the listener for that showing; otherwise it reports AD_NOT_READY and
 * starts a load. Close and show failure drop the listener and start loading the next ad. Load
 * failures post retryTask on the given Handler with a growing delay, which a success resets.
 */
package com.evlaza.topon.loader

import android.app.Activity
import android.os.Handler
import b.b.c.b.b_2
import b.b.c.b.m
import com.evlaza.topon.base.TopOnLog
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.listener.InterstitialAdListener
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class InterstitialLoader(
    private val activity: Activity,
    private val handler: Handler,
    private val interstitialPlacementId: String,
) : InterstitialAdListener(), AdLoader {
    private var retryCount: Int = 0
    private val ad = b.b.d.d.a_2(activity, interstitialPlacementId).also {
        it.a(this)
        it.c()
    }
    private val retryTask = Runnable {
        if (!ad.b()) {
            TopOnLog.instance.info("Interstitial Ad [$interstitialPlacementId] Retry Load Start")
            load()
        }
    }

    private var listener: AdBaseListener? = null

    private fun startLoad() {
        if (ad.b()) return
        // Cancels a pending retry so it does not run a second load on top of this one.
        handler.removeCallbacks(retryTask)
        TopOnLog.instance.info("Interstitial Ad Load Start")
        load()
    }

    override fun onAdShown(info: b_2) {
        super.onAdShown(info)
        listener?.onAdReady()
    }

    override fun release() {
        listener = null
        setAdListener(null)
        handler.removeCallbacks(retryTask)
    }

    override fun onAdLoadSucceed() {
        super.onAdLoadSucceed()
        retryCount = 0
    }

    fun loadAd(adListener: AdBaseListener?) {
        if (ad.b()) {
            listener = adListener
            show()
        } else {
            adListener?.onAdError(AdBaseListener.AD_NOT_READY)
            startLoad()
        }
    }

    override fun onAdLoadFailed(p0: m) {
        super.onAdLoadFailed(p0)
        retryCount++
        val delay = TimeUnit.SECONDS.toMillis(2.0.pow(retryCount.coerceAtMost(6)).toLong())
        handler.postDelayed(retryTask, delay)
    }

    override fun onAdClosed(info: b_2) {
        super.onAdClosed(info)
        listener?.onAdStarted()
        listener = null
        startLoad()
    }

    override fun onAdShowFailed(p0: m) {
        super.onAdShowFailed(p0)
        listener?.onAdError(p0.toString())
        listener = null
        startLoad()
    }

    override fun isReady(): Boolean {
        return ad.b()
    }

    private fun load() {
        ad.c()
    }

    private fun show() {
        ad.a(activity)
    }

    private fun setAdListener(listener: b.b.d.d.b_2?) {
        ad.a(listener)
    }
}
