/*
 * Provides null-tolerant emptiness and null checks, dp-to-pixel and screen-width helpers, and
 * guard functions. Each guard checks TopOnConfig.isConfigured(), and some also check the main
 * activity held by TopOnManager. If a check fails, the guard throws TopOnConfigErrorException
 * before running its callback.
 */
package com.evlaza.topon.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.evlaza.topon.TopOnConfig
import com.evlaza.topon.TopOnManager

fun CharSequence?.isNotEmpty(): Boolean {
    return this != null && this.length != 0
}

fun <T> Collection<T>?.isNotEmpty(): Boolean {
    return this != null && !this.isEmpty()
}

/**
 * Because this is inline, body can return from the caller. It runs only after the configuration
 * check passes.
 */
inline fun withTopOnConfig(body: (TopOnConfig) -> Unit) {
    if (!TopOnConfig.isConfigured()) {
        throw TopOnConfigErrorException("please check topOn config first,confirm that has invoked [TopOnManager.initTopOn()] and then config all")
    }
    body(TopOnConfig)
}

inline fun configure(body: (TopOnConfig) -> Unit) = withTopOnConfig(body)

/**
 * Throws if the config is incomplete or TopOnManager has no mainActivity yet. Otherwise it passes
 * that activity to body as non-null.
 */
fun withConfigAndActivity(body: (TopOnConfig, AppCompatActivity) -> Unit) {
    if (!TopOnConfig.isConfigured() || TopOnManager.getInstance().mainActivity
            .isNull()
    ) {
        throw TopOnConfigErrorException("please check,confirm that has invoked [TopOnManager.initTopOn()] and [TopOnManager.preHandle()]")
    }
    body(TopOnConfig, TopOnManager.getInstance().mainActivity!!)
}

fun withTopOnConfigAndActivity(body: (TopOnConfig, AppCompatActivity) -> Unit) = withConfigAndActivity(body)

fun dpToPx(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at a density of
    // 2.75 gives 27.5 + 0.5 = 28.
    return (dp * scale + 0.5f).toInt()
}

fun getScreenWidth(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    return displayMetrics.widthPixels
}

inline fun <T : Any, R> ifAllNotNull(vararg varp: T?, block: (List<T>) -> R): R? {
    // ("a", null) returns null without calling block, and ("a", "b") calls block(["a", "b"]). With
    // no arguments, all() is true, so block gets an empty list.
    return if (varp.all { it.isNotNull() }) block(varp.map { it!! }) else null
}

fun Any?.isNotNull(): Boolean {
    return this != null
}

fun Any?.isNull(): Boolean {
    return this == null
}
