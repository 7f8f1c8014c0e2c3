/*
 * Keeps one BannerLoader for adConfig.mrecPlaceId in a single shared instance. preHandle must run
 * first: it reads the TopOn config and creates the loader. Every other call goes through
 * withLoader, which hands over that loader or throws. show places the ad into a container the
 * caller supplies, while showWithResId only sets a drawable background on the loader.
 */
package com.evlaza.topon.provider

import android.app.Activity
import android.os.Handler
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.base.withTopOnConfig
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.loader.BannerLoader

class MrecProvider private constructor() : AdProvider {

    private var mrecLoader: BannerLoader? = null

    companion object {
        /**
         * Created once with the class and shared by every caller of getInstance.
         */
        private val instance = MrecProvider()
        fun getInstance() = instance
    }

    /**
     * The field keeps the released loader, so a later preHandle does not build a new one.
     */
    override fun release() {
        withLoader { it.release() }
    }

    override fun preHandle(handler: Handler) {
        // Created only once. If mrecPlaceId is empty the loader stays null, and release, isReady,
        // show and showWithResId throw ProviderWrongUsageException.
        if (mrecLoader == null) {
            withTopOnConfig { topOnConfig ->
                val adConfig = topOnConfig.adConfig!!
                if (adConfig.mrecPlaceId.isNotEmpty()) {
                    mrecLoader = BannerLoader(adConfig.mrecPlaceId!!)
                }
            }
        }
    }

    override fun isReady() = withLoader { it.isReady() }

    fun show(activity: Activity, container: FrameLayout, listener: AdBaseListener?) = withLoader {
        it.show(activity, container, listener)
    }

    fun showWithResId(@DrawableRes resId: Int) = withLoader { it.setBackgroundRes(resId) }

    // Runs the block on the loader, failing if preHandle has not created it yet.
    private inline fun <T> withLoader(crossinline block: (BannerLoader) -> T): T {
        val loader = mrecLoader
                ?: throw ProviderWrongUsageException(AdProvider.NOT_INITIALIZED_MESSAGE)
        return block(loader)
    }
}
