/*
 * Holds process-wide TopOn settings in one singleton object: the application, the app id and key,
 * a debug flag and the ad placement config. Each setter stores its value and returns the same
 * object, so calls can be chained in any order, and a later call replaces an earlier value. Other
 * code reads this shared state directly; for example, TopOnLog checks isDebugEnabled. Code that
 * needs a complete setup calls isConfigured() before going on.
 */
package com.evlaza.topon

import android.app.Application
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.base.isNotNull

object TopOnConfig {

    /**
     * Returns the object itself, so code reached through instance and code using TopOnConfig
     * directly share the same state.
     */
    val instance get() = this

    var application: Application? = null
        private set

    var appId: String? = null
        private set

    var appKey: String? = null
        private set

    /**
     * Defaults to true, so debug logging stays on until setDebugEnabled(false) is called.
     */
    var isDebugEnabled = true
        private set

    fun setApplication(application: Application): TopOnConfig {
        return apply {
            this.application = application
        }
    }

    fun setAppKey(appKey: String): TopOnConfig {
        return apply {
            this.appKey = appKey
        }
    }

    fun setDebugEnabled(isDebugEnabled: Boolean): TopOnConfig {
        return apply {
            this.isDebugEnabled = isDebugEnabled
        }
    }

    //广告配置
    var adConfig: AdConfig? = null
        private set

    fun setAppId(appId: String): TopOnConfig {
        return apply {
            this.appId = appId
        }
    }

    fun setAdConfig(adConfig: AdConfig): TopOnConfig {
        return apply {
            this.adConfig = adConfig
        }
    }

    /**
     * @param videoPlaceIds 激励广告位
     * @param splashPlaceId 开屏广告位
     * @param intersPlaceIds 插屏广告位
     * @param bannerPlaceId Banner广告位
     * @param mrecPlaceId MREC广告位
     * @param nativeBannerPlaceIds NativeBanner
     * @param nativeMrecPlaceIds NativeMREC
     */
    data class AdConfig(
        val videoPlaceIds: List<String>?,
        val intersPlaceIds: List<String>?,
        val nativeBannerPlaceIds: List<String>?,
        val nativeMrecPlaceIds: List<String>?,
        val bannerPlaceId: String?,
        val mrecPlaceId: String?,
        val splashPlaceId: String?
    ) {
        //激励广告位
        fun ifVideoPlaceIds(body: (List<String>) -> Unit) {
            // Uses the nullable Collection extension from the base package, which is true only for
            // a non-null, non-empty list, so the !! cannot throw. Blank entries are then dropped:
            // ["a", ""] passes ["a"] to body, while [""] passes an empty list.
            if (videoPlaceIds.isNotEmpty()) {
                body.invoke(videoPlaceIds!!.filter { it.isNotEmpty() })
            }
        }

        //开屏广告位
        fun ifSplashPlaceId(body: (String) -> Unit) {
            // The nullable CharSequence extension skips both null and "", so body only ever gets a
            // non-empty id.
            if (splashPlaceId.isNotEmpty()) {
                body.invoke(splashPlaceId!!)
            }
        }

        //插屏广告位
        fun ifIntersPlaceIds(body: (List<String>) -> Unit) {
            if (intersPlaceIds.isNotEmpty()) {
                body.invoke(intersPlaceIds!!.filter { it.isNotEmpty() })
            }
        }

        //Banner广告位
        fun ifBannerPlaceId(body: (String) -> Unit) {
            if (bannerPlaceId.isNotEmpty()) {
                body.invoke(bannerPlaceId!!)
            }
        }

        //MREC广告位
        fun ifMrecPlaceId(body: (String) -> Unit) {
            if (mrecPlaceId.isNotEmpty()) {
                body.invoke(mrecPlaceId!!)
            }
        }

        //原生Banner广告位
        fun ifNativeBannerPlaceIds(body: (List<String>) -> Unit) {
            if (nativeBannerPlaceIds.isNotEmpty()) {
                body.invoke(nativeBannerPlaceIds!!.filter { it.isNotEmpty() })
            }

        }

        //原生MREC广告位
        fun ifNativeMrecPlaceIds(body: (List<String>) -> Unit) {
            if (nativeMrecPlaceIds.isNotEmpty()) {
                body.invoke(nativeMrecPlaceIds!!.filter { it.isNotEmpty() })
            }

        }
    }


    /**
     * Returns the same object without checking anything, so callers still need isConfigured() to
     * know whether setup is complete.
     */
    fun build(): TopOnConfig {
        return this
    }

    /**
     * Requires a non-null application and adConfig, and non-empty appId and appKey. If any of
     * these is missing, the result is false.
     */
    fun isConfigured(): Boolean {
        return application.isNotNull()
                && isDebugEnabled.isNotNull()
                && appId.isNotEmpty()
                && appKey.isNotEmpty()
                && adConfig.isNotNull()
    }
}
