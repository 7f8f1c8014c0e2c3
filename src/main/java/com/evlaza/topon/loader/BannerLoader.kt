/*
 * Puts a newly built banner view into a caller's FrameLayout and turns its callbacks into
 * AdBaseListener calls. show registers this loader as the banner's listener, sets the placeholder
 * background, clears the previous banner, adds the new one filling the container and then calls
 * c() on it. Load and refresh failures restore the placeholder and pass the error's text to
 * onAdError. onAdShown removes the background and reports onAdReady, and onAdClosed reports
 * onAdStarted and clears the banner. The banner, listener and container fields refer to the latest
 * show call.
 */
package com.evlaza.topon.loader

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import b.b.c.b.b_2
import b.b.c.b.m
import com.evlaza.topon.base.isNotNull
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.listener.BannerAdListener

/**
 * 页面 Banner
 */
class BannerLoader(private val bannerPlacementId: String) : BannerAdListener(), AdLoader {
    /**
     * Replaced on each show; clearBanner first detaches the old one from its parent and calls its
     * b().
     */
    private var banner: b.b.a.d.b_2? = null
    private var listener: AdBaseListener? = null
    private var container: FrameLayout? = null

    /**
     * Read at call time by show and both failure callbacks, so a value set after show changes only
     * placeholders put back later; 0 means no background.
     */
    @DrawableRes
    private var backgroundRes = 0
    private fun clearBanner() {
        banner?.let { bannerAd ->
            if (bannerAd.parent.isNotNull() && bannerAd.parent is ViewGroup) {
                val parent = bannerAd.parent as ViewGroup
                parent.removeView(banner)
            }
            bannerAd.b()
        }
        container?.removeAllViews()
    }

    fun show(
        activity: Activity,
        container: FrameLayout,
        listener: AdBaseListener?
    ) {
        val newBanner = b.b.a.d.b_2(activity).also {
            it.setUnitId(bannerPlacementId)
            it.setBannerAdListener(this)
        }
        this.container = container.also {
            // This placeholder stays visible until onAdShown clears it, and is put back on load
            // or show failure.
            it.setBackgroundResource(backgroundRes)
        }
        this.listener = listener

        // Destroys the previous banner and empties the container so the newly created banner is
        // its only child.
        clearBanner()
        banner = newBanner

        container.addView(
            banner,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        banner?.c()
    }

    override fun onAdLoadFailed(p0: m) {
        super.onAdLoadFailed(p0)
        container?.setBackgroundResource(backgroundRes)
        listener?.onAdError(p0.toString())
    }

    override fun onAdShown(info: b_2) {
        super.onAdShown(info)
        container?.setBackgroundResource(0)
        listener?.onAdReady()
    }

    override fun onAdClosed(info: b_2) {
        super.onAdClosed(info)
        listener?.onAdStarted()
        clearBanner()
    }

    override fun onAdRefreshFailed(p0: m) {
        super.onAdRefreshFailed(p0)
        container?.setBackgroundResource(backgroundRes)
        listener?.onAdError(p0.toString())
    }

    override fun release() {
        listener = null
        banner?.b()
        banner?.setBannerAdListener(null)
    }

    /**
     * Always true, since show creates its own banner rather than relying on one prepared earlier.
     */
    override fun isReady(): Boolean = true

    fun setBackgroundRes(@DrawableRes res: Int) {
        backgroundRes = res
    }
}
