package com.evlaza.topon

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import b.b.c.b.h

import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.listener.AdCallback
import com.evlaza.topon.listener.AdDismissListener

/**
 * The resId = 0 and requestInfo = null defaults are declared here. Overrides inherit them, so they
 * also apply to calls made on TopOnManager.
 */
@Suppress("UNUSED")
interface TopOnApi {

    // show banner
    fun showBanner(activity: Activity, container: FrameLayout, @DrawableRes resId: Int = 0, listener: AdBaseListener?)

    // show splash
    fun showSplash(activity: FragmentActivity, container: FrameLayout, requestInfo: h? = null, splashAdListener: AdCallback)

    // show interstitial
    fun showInterstitial(listener: AdBaseListener?)

    // show rewarded video
    fun showRewardedVideo(listener: AdDismissListener?)

    // show native banner
    fun showNativeBanner(block: (List<View>) -> Unit)

    // show native mrec
    fun showNativeMrec(block: (List<View>) -> Unit)

    // show mrec
    fun showMrec(activity: Activity, container: FrameLayout, @DrawableRes resId: Int = 0, listener: AdBaseListener?)
}
