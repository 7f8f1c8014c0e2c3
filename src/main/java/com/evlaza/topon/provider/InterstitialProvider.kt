package com.evlaza.topon.provider

import android.os.Handler
import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.base.withTopOnConfigAndActivity
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.loader.InterstitialLoader

class InterstitialProvider private constructor() : AdProvider {

    private var intersLoaders: List<InterstitialLoader>? = null

    companion object {
        private val instance = InterstitialProvider()
        fun getInstance() = instance
    }

    override fun release() {
        withLoaders { it.forEach(InterstitialLoader::release) }
        // Released loaders no longer hear the SDK: the next preHandle builds new ones.
        intersLoaders = emptyList()
    }

    override fun preHandle(handler: Handler) {
        // Loaders are built on the first call and again after release. With no place ids they stay
        // null, so release, isReady and show keep throwing.
        if (intersLoaders.isNullOrEmpty()) {
            withTopOnConfigAndActivity { topOnConfig, activity ->
                val adConfig = topOnConfig.adConfig!!
                if (adConfig.intersPlaceIds.isNotEmpty()) {
                    // Empty ids are dropped. One loader per remaining id, kept in config order.
                    intersLoaders = adConfig.intersPlaceIds!!
                            .filter(String::isNotEmpty)
                            .map { e -> InterstitialLoader(activity, handler, e) }
                }
            }
        }
    }

    /**
     * False when every id was empty and the list is empty.
     */
    override fun isReady() = withLoaders { it.any(InterstitialLoader::isReady) }

    fun show(listener: AdBaseListener?) = withLoaders { loaders ->
        for (loader in loaders) {
            // Only the first ready loader in list order shows. If none is ready, the last one reports
            // AD_NOT_READY to the listener and loads again.
            if (loader.isReady() || loader == loaders.last()) {
                loader.loadAd(listener)
                break
            }
        }
    }

    // Runs the block on the loaders, failing if preHandle has not created them yet.
    private inline fun <T> withLoaders(crossinline block: (List<InterstitialLoader>) -> T): T {
        val loaders = intersLoaders ?: throw ProviderWrongUsageException(AdProvider.NOT_INITIALIZED_MESSAGE)
        return block(loaders)
    }
}
