/*
 * Two-step contract: load prepares a provider's loaders, release frees them.
 */
package com.evlaza.topon.provider

interface LoadableProvider {
    fun load()
    fun release()
}
