/*
 * Single-method callback interface that signals an ad has finished.
 */
package com.evlaza.topon.listener

interface AdCallback {
    fun onAdFinished()
}
