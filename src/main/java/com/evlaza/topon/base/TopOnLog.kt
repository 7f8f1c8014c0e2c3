package com.evlaza.topon.base

import android.util.Log
import com.evlaza.topon.TopOnConfig

/**
 * Log工具类
 */
object TopOnLog {

    val instance get() = this

    /**
     * Every level does nothing unless isDebugEnabled is true. When it is, msg must be non-null; it
     * is a String.format pattern only when args are given, so then a literal % must be written as %%.
     */
    fun info(msg: String?, vararg args: Any?) {
        if (TopOnConfig.isDebugEnabled) {
            Log.d("EvlaZa-TopOn", if (args.isEmpty()) msg!! else String.format(msg!!, *args))
        }
    }

    fun error(msg: String?, vararg args: Any?) {
        if (TopOnConfig.isDebugEnabled) {
            Log.e("EvlaZa-TopOn", if (args.isEmpty()) msg!! else String.format(msg!!, *args))
        }
    }

    fun debug(msg: String?, vararg args: Any?) {
        if (TopOnConfig.isDebugEnabled) {
            Log.i("EvlaZa-TopOn", if (args.isEmpty()) msg!! else String.format(msg!!, *args))
        }
    }

    fun verbose(msg: String?, vararg args: Any?) {
        if (TopOnConfig.isDebugEnabled) {
            Log.v("EvlaZa-TopOn", if (args.isEmpty()) msg!! else String.format(msg!!, *args))
        }
    }

    fun warn(msg: String?, vararg args: Any?) {
        if (TopOnConfig.isDebugEnabled) {
            Log.w("EvlaZa-TopOn", if (args.isEmpty()) msg!! else String.format(msg!!, *args))
        }
    }
}
