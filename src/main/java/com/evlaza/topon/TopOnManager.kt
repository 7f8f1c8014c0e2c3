/*
 * A single shared coordinator for ad setup, preloading and display across several ad formats.
 * initTopOn fills the shared TopOnConfig and, inside configure, runs the SDK setup calls and marks
 * the manager initialised. preHandle keeps the main activity, watches its lifecycle, and starts
 * loading each format whose place ids are configured, passing most of them the shared main-thread
 * handler. The show methods forward to per-format provider singletons. When that activity is
 * destroyed, pending handler work is cleared, providers are released, and the activity and init
 * flag are reset.
 */
package com.evlaza.topon

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import b.b.c.b.h
import b.b.c.b.k

import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.TopOnLog
import com.evlaza.topon.base.configure
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.listener.AdCallback
import com.evlaza.topon.listener.AdDismissListener
import com.evlaza.topon.provider.BannerProvider
import com.evlaza.topon.provider.InterstitialProvider
import com.evlaza.topon.provider.MrecProvider
import com.evlaza.topon.provider.NativeBannerProvider
import com.evlaza.topon.provider.NativeMrecProvider
import com.evlaza.topon.provider.RewardedVideoProvider
import com.evlaza.topon.provider.SplashProvider

class TopOnManager
private constructor() :
    TopOnApi,
    LifecycleObserver {

    private var hasInit = false

    companion object {
        private val topOnManager = TopOnManager()

        @JvmStatic
        fun getInstance(): TopOnManager = topOnManager

        /**
         * Shared with the providers through preHandle, and emptied when the main activity is
         * destroyed.
         */
        internal val handler = Handler(Looper.getMainLooper())
    }


    // Set by preHandle and cleared in onDestroy; only this class can change it.
    internal var mainActivity: AppCompatActivity? = null
        private set

    // Called only because preHandle registers this object as an observer of the main activity's
    // lifecycle.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // A null token removes every pending callback and message, so queued provider work on this
        // handler does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        releaseIfBuilt { RewardedVideoProvider.getInstance().release() }
        releaseIfBuilt { InterstitialProvider.getInstance().release() }
        // Splash is released without the wrapper, so a ProviderWrongUsageException from it is not
        // caught here.
        SplashProvider.getInstance().release()
        releaseIfBuilt { BannerProvider.getInstance().release() }
        releaseIfBuilt { MrecProvider.getInstance().release() }
        releaseIfBuilt { NativeBannerProvider.getInstance().release() }
        releaseIfBuilt { NativeMrecProvider.getInstance().release() }

        mainActivity = null
        // hasInitTopOn returns false until initTopOn runs again.
        hasInit = false
    }

    // A format without a place id never built its loader, so there is nothing to release.
    private inline fun releaseIfBuilt(release: () -> Unit) {
        // Only ProviderWrongUsageException is swallowed; any other exception from a release still
        // propagates.
        try {
            release()
        } catch (e: ProviderWrongUsageException) {
        }
    }

    fun hasInitTopOn(): Boolean {
        return hasInit
    }

    fun initTopOn(configBlock: TopOnConfig.() -> Unit) {
        // The block changes the shared TopOnConfig.instance, so its settings persist across calls.
        configBlock(TopOnConfig.instance)

        configure {
            k.b(it.application)
            k.a(it.isDebugEnabled)
            k.a(it.application, it.appId, it.appKey)

            // Set only after the three setup calls above return without throwing.
            hasInit = true

            TopOnLog.instance.info("topOn init successfully")
        }
    }

    /**
     * the init and pre-handle work goes here
     */
    fun preHandle(mainActivity: AppCompatActivity) {
        this.mainActivity = mainActivity
        // Ties onDestroy to this activity's lifecycle; passing a different activity later also
        // observes that one.
        this.mainActivity!!.lifecycle.addObserver(this)

        // pre-handle/load all kinds of ad
        configure { config ->
            // interstitial
            if (config.adConfig!!.intersPlaceIds.isNotEmpty()) {
                InterstitialProvider.getInstance().preHandle(handler)
            }

            // rewarded video
            if (config.adConfig!!.videoPlaceIds.isNotEmpty()) {
                RewardedVideoProvider.getInstance().preHandle(handler)
            }

            if (config.adConfig!!.nativeBannerPlaceIds.isNotEmpty()) {
                // The native formats are loaded without the shared handler, unlike the other
                // formats.
                NativeBannerProvider.getInstance().load()
            }

            if (config.adConfig!!.nativeMrecPlaceIds.isNotEmpty()) {
                NativeMrecProvider.getInstance().load()
            }

            if (config.adConfig!!.bannerPlaceId.isNotEmpty()) {
                BannerProvider.getInstance().preHandle(handler)
            }

            if (config.adConfig!!.mrecPlaceId.isNotEmpty()) {
                MrecProvider.getInstance().preHandle(handler)
            }
        }
    }

    // 🔥🔥🔥🔥🔥 API Implementation

    override fun showBanner(activity: Activity, container: FrameLayout, resId: Int, listener: AdBaseListener?) {
        BannerProvider.getInstance().apply {
            setBackgroundRes(resId)
            show(activity, container, listener)
        }
    }

    override fun showSplash(splashActivity: FragmentActivity, container: FrameLayout, requestInfo: h?, splashAdListener: AdCallback) {
        SplashProvider.getInstance().loadSplash(splashActivity, container, requestInfo, splashAdListener)
    }

    override fun showInterstitial(listener: AdBaseListener?) {
        InterstitialProvider.getInstance().show(listener)
    }

    override fun showRewardedVideo(listener: AdDismissListener?) {
        RewardedVideoProvider.getInstance().showAd(listener)
    }

    override fun showNativeBanner(block: (List<View>) -> Unit) {
        // The block runs at once with whatever views the provider holds at the time of the call.
        block(
            NativeBannerProvider.getInstance().getRenderedViews()
        )
    }

    override fun showNativeMrec(block: (List<View>) -> Unit) {
        block(
            NativeMrecProvider.getInstance().renderedViews
        )
    }

    override fun showMrec(activity: Activity, container: FrameLayout, resId: Int, listener: AdBaseListener?) {
        MrecProvider.getInstance().let {
            // The resource id is set before show, matching the order used for banners.
            it.showWithResId(resId)
            it.show(activity, container, listener)
        }
    }
}
