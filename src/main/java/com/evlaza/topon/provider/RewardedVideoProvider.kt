package com.evlaza.topon.provider

import android.os.Handler
import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.base.withConfigAndActivity
import com.evlaza.topon.listener.AdBaseListener
import com.evlaza.topon.loader.VideoLoader

class RewardedVideoProvider private constructor() : AdProvider {
    private lateinit var rewardedVideoLoaders: MutableList<VideoLoader>

    override fun release() {
        withLoaders { loaders -> loaders.forEach(VideoLoader::release) }
        // Released loaders no longer hear the SDK: the next preHandle builds new ones.
        rewardedVideoLoaders.clear()
    }

    override fun preHandle(handler: Handler) {
        // Loaders are built on the first call and again after release.
        if (!this::rewardedVideoLoaders.isInitialized || rewardedVideoLoaders.isEmpty()) {
            withConfigAndActivity { config, activity ->
                val adConfig = config.adConfig!!
                // Without place ids the list stays uninitialized, so isReady(), showAd() and
                // release() throw ProviderWrongUsageException.
                if (adConfig.videoPlaceIds.isNotEmpty()) {
                    val placeIds = adConfig.videoPlaceIds!!.filter { it.isNotEmpty() }
                    rewardedVideoLoaders = mutableListOf()
                    placeIds.forEach {
                        rewardedVideoLoaders.add(VideoLoader(activity, handler, it))
                    }
                }
            }
        }
    }

    override fun isReady(): Boolean {
        // False when every id was blank and the list is empty.
        return withLoaders { loaders -> loaders.any(VideoLoader::isReady) }
    }

    fun showAd(listener: AdBaseListener?) {
        withLoaders {
            // Only the first ready loader in place-id order gets the listener. If none is ready,
            // the last one reports AD_NOT_READY to the listener and loads again.
            for (loader in rewardedVideoLoaders) {
                if (loader.isReady() || loader == rewardedVideoLoaders.last()) {
                    loader.loadAd(listener)
                    break
                }
            }
        }
    }

    // Runs the block only once the loaders were created by preHandle()
    private fun <T> withLoaders(invokeAfterLazyInit: (List<VideoLoader>) -> T): T {
        if (this::rewardedVideoLoaders.isInitialized) {
            return invokeAfterLazyInit(rewardedVideoLoaders)
        } else {
            throw ProviderWrongUsageException(AdProvider.NOT_INITIALIZED_MESSAGE)
        }
    }

    companion object {
        private val instance = RewardedVideoProvider()
        fun getInstance() = instance
    }
}
