package com.evlaza.topon.provider

import android.view.View
import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.base.isNotNull
import com.evlaza.topon.base.withTopOnConfigAndActivity
import com.evlaza.topon.loader.NativeBannerLoader

class NativeBannerProvider private constructor() : LoadableProvider {

    private var nativeBannerLoaders: List<NativeBannerLoader>? = null

    companion object {
        private val instance = NativeBannerProvider()
        fun getInstance() = instance
    }

    /**
     * Loaders whose renderNativeAd returns null are skipped. The result keeps loader order and can
     * be shorter, or empty.
     */
    fun getRenderedViews(): List<View> = withLoaders { loaders ->
        loaders.map { it.renderNativeAd() }
                .filter { it.isNotNull() }
                .map { it!! }
                .toList()
    }

    override fun release() {
        withLoaders { loaders -> loaders.forEach(NativeBannerLoader::release) }
        // The loaders render with the released screen: the next load builds new ones.
        nativeBannerLoaders = emptyList()
    }

    override fun load() {
        // Built on the first call and again after release. With no place ids the list stays null,
        // so getRenderedViews and release throw.
        if (nativeBannerLoaders.isNullOrEmpty()) {
            withTopOnConfigAndActivity { topOnConfig, activity ->
                val adConfig = topOnConfig.adConfig!!
                if (adConfig.nativeBannerPlaceIds.isNotEmpty()) {
                    // Empty ids are dropped. One loader per remaining id.
                    nativeBannerLoaders = adConfig.nativeBannerPlaceIds!!
                            .filter(String::isNotEmpty)
                            .map { e -> NativeBannerLoader(activity, e) }
                }
            }
        }
    }

    // Runs the block on the loaders, failing if load has not created them yet.
    private inline fun <T> withLoaders(crossinline block: (List<NativeBannerLoader>) -> T): T {
        val loaders = nativeBannerLoaders ?: throw ProviderWrongUsageException(AdProvider.NOT_INITIALIZED_MESSAGE)
        return block(loaders)
    }
}
