/*
 * Process-wide singleton that creates one BannerLoader from the configured banner placement and
 * forwards every call to it. Until preHandle has made that loader, which needs bannerPlaceId to be
 * set, release, isReady, show and setBackgroundRes all throw through withLoader.
 */
package com.evlaza.topon.provider

import android.app.Activity
import android.os.Handler
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.isNotNull
import com.evlaza.topon.base.withTopOnConfig
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.loader.BannerLoader

class BannerProvider private constructor() : AdProvider {
    private var bannerLoader: BannerLoader? = null

    override fun release() {
        withLoader { it.release() }
    }

    override fun preHandle(handler: Handler) {
        // Later calls keep the first loader, so a changed placement in the config is not picked
        // up.
        if (bannerLoader != null) return
        withTopOnConfig { topOnConfig ->
            val adConfig = topOnConfig.adConfig!!
            if (adConfig.bannerPlaceId.isNotNull()) {
                bannerLoader = BannerLoader(adConfig.bannerPlaceId!!)
            }
        }
    }

    override fun isReady(): Boolean {
        return withLoader { it.isReady() }
    }

    /**
     * @param container 展示 Banner 的容器，广告加载出前显示通过 [setBackgroundRes] 设置的背景图
     */
    fun show(activity: Activity, container: FrameLayout, listener: AdBaseListener?) {
        withLoader { it.show(activity, container, listener) }
    }

    fun setBackgroundRes(@DrawableRes res: Int) {
        withLoader { it.setBackgroundRes(res) }
    }

    /**
     * Throws when the loader is null, and also when block returns null, though the blocks used
     * here return Unit or Boolean.
     */
    private fun <T> withLoader(block: (BannerLoader) -> T) =
        bannerLoader?.let(block) ?: throw ProviderWrongUsageException(AdProvider.NOT_INITIALIZED_MESSAGE)

    companion object {
        private val bannerProvider = BannerProvider()

        fun getInstance(): BannerProvider = bannerProvider
    }
}
