package com.evlaza.topon.provider

import android.view.View
import com.evlaza.topon.base.ProviderWrongUsageException
import com.evlaza.topon.base.isNotEmpty
import com.evlaza.topon.base.isNotNull
import com.evlaza.topon.base.withConfigAndActivity
import com.evlaza.topon.loader.NativeMrecLoader

class NativeMrecProvider private constructor() : LoadableProvider {
    private lateinit var nativeMrecLoaders: MutableList<NativeMrecLoader>
    /**
     * Throws ProviderWrongUsageException until load() has created the loaders; loaders whose
     * renderNativeAd() gives null are left out.
     */
    val renderedViews: List<View>
        get() = withLoaders { loaders ->
            loaders.map { it.renderNativeAd() }.filter { it.isNotNull() }.map { it!! }.toMutableList()
        }

    override fun release() {
        withLoaders { loaders -> loaders.forEach(NativeMrecLoader::release) }
        // The loaders render with the released screen: the next load builds new ones.
        nativeMrecLoaders.clear()
    }

    override fun load() {
        // Loaders are built on the first call and again after release. If no place ids are
        // configured, the list stays uninitialized and renderedViews and release() throw.
        if (!this::nativeMrecLoaders.isInitialized || nativeMrecLoaders.isEmpty()) {
            withConfigAndActivity { config, activity ->
                val adConfig = config.adConfig!!
                if (adConfig.nativeMrecPlaceIds.isNotEmpty()) {
                    // Blank ids are skipped; if all are blank, the list is empty and renderedViews
                    // is empty.
                    val placeIds = adConfig.nativeMrecPlaceIds!!.filter { it.isNotEmpty() }
                    nativeMrecLoaders = mutableListOf()
                    placeIds.forEach {
                        nativeMrecLoaders.add(NativeMrecLoader(activity, it))
                    }
                }
            }
        }
    }

    // Runs the block only once the loaders were created by load()
    private fun <T> withLoaders(invokeAfterLazyInit: (List<NativeMrecLoader>) -> T): T {
        if (this::nativeMrecLoaders.isInitialized) {
            return invokeAfterLazyInit(nativeMrecLoaders)
        } else {
            throw ProviderWrongUsageException(AdProvider.NOT_INITIALIZED_MESSAGE)
        }
    }

    companion object {
        private val instance = NativeMrecProvider()
        fun getInstance() = instance
    }
}
