/*
 * Holds one rewarded video object for a placement and uses the same load, retry and backoff scheme
 * as InterstitialLoader. loadAd shows only when ad.b() is true; otherwise it reports AD_NOT_READY
 * and starts a load. During a showing the listener hears onAdReady at play start, onAdDismissed on
 * reward and onAdStarted on close, after which it is dropped and the next load begins. A play
 * failure starts the reload, reports the error text and drops the listener.
 */
package com.evlaza.topon.loader

import android.app.Activity
import android.os.Handler
import b.b.c.b.b_2
import b.b.c.b.m
import com.evlaza.topon.base.TopOnLog
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.listener.AdDismissListener
import com.evlaza.topon.listener.RewardedVideoAdListener
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class VideoLoader(
    private val activity: Activity,
    private val handler: Handler,
    videoPlacementId: String,
) : RewardedVideoAdListener(videoPlacementId), AdLoader {
    private var retryCount: Int = 0
    private val ad = b.b.f.d.a_2(activity, videoPlacementId).also {
        it.a(this)
        it.c()
    }
    private val retryTask = Runnable {
        if (!ad.b()) {
            TopOnLog.instance.info("Rewarded Ad Retry Load Start")
            load()
        }
    }

    /**
     * Typed as AdDismissListener so onRewarded can reach onAdDismissed; set only for a showing
     * started by loadAd.
     */
    private var listener: AdDismissListener? = null

    private fun startLoad() {
        if (ad.b()) return
        handler.removeCallbacks(retryTask)
        TopOnLog.instance.info("Rewarded Ad Load Start")
        load()
    }

    override fun onAdLoadSucceed() {
        super.onAdLoadSucceed()
        retryCount = 0
    }

    override fun onVideoPlayStart(info: b_2) {
        super.onVideoPlayStart(info)
        listener?.onAdReady()
    }

    override fun onAdClosed(info: b_2) {
        super.onAdClosed(info)
        // The close callback is what reports onAdStarted. The listener is then cleared, so only
        // callbacks before this point reach it.
        listener?.onAdStarted()
        listener = null
        startLoad()
    }

    override fun onRewarded(info: b_2) {
        super.onRewarded(info)
        listener?.onAdDismissed()
    }

    override fun release() {
        listener = null
        setAdListener(null)
        handler.removeCallbacks(retryTask)
    }

    fun loadAd(adListener: AdBaseListener?) {
        if (ad.b()) {
            // Any other AdBaseListener is not kept, so the ad still shows but that listener hears
            // nothing about it.
            if (adListener is AdDismissListener) {
                listener = adListener
            }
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

    override fun onVideoPlayFailed(p0: m, p1: b_2) {
        super.onVideoPlayFailed(p0, p1)
        startLoad()
        listener?.onAdError(p0.toString())
        listener = null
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

    private fun setAdListener(listener: b.b.f.d.b_2?) {
        ad.a(listener)
    }
}
