/*
 * Contract shared by providers; BannerProvider throws ProviderWrongUsageException with
 * NOT_INITIALIZED_MESSAGE when its other calls come before preHandle has created a loader.
 */
package com.evlaza.topon.provider

import android.os.Handler

interface AdProvider {

    /**
     * 检查对应的 AdLoader 是否被成功实例化，
     * 若未实例化则创建
     */
    fun preHandle(handler: Handler)

    fun isReady(): Boolean

    /**
     * 释放引用及资源
     */
    fun release()

    companion object {
        const val NOT_INITIALIZED_MESSAGE =
            "AdLoader(s) is NotInitialized, You should call function [AdProvider.preHandle(context: Context, handler: Handler)] first"
    }
}
