package com.evlaza.topon.loader

/**
 * Common contract for ad loaders, so providers can query readiness and free resources the same
 * way.
 */
interface AdLoader {

    /**
     * @return ready 返回是否准备好
     */
    fun isReady(): Boolean

    /**
     * @see 关闭或释放
     */
    fun release()
}
