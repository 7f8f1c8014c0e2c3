/*
 * Open base listener: ready, error and start hooks do nothing until overridden.
 */
package com.evlaza.topon.listener

open class AdBaseListener {

    open fun onAdReady() {
    }

    open fun onAdError(errorInfo: String) {
    }

    open fun onAdStarted() {
    }
    companion object {
        const val AD_NOT_READY = "AD_NOT_READY"
    }
}
