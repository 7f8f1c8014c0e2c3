/*
 * Supplies Fresco's bitmap memory cache limits, recomputed from the heap class each time Fresco
 * asks.
 */
package com.evlaza.common.support;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

import java.util.concurrent.TimeUnit;

/**
 * Fresco's bitmap memory cache sized from the app's heap class: a quarter of it, at most 32 MB.
 */
public class MemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private static final int MAX_CACHE_ENTRIES = 56;
    private static final int MAX_CACHE_EVICTION_SIZE = 5;
    private static final int MAX_CACHE_EVICTION_ENTRIES = 5;

    private final ActivityManager mActivityManager;

    public MemoryCacheParamsSupplier(Context context) {
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public MemoryCacheParams get() {
        // The heap class is in MB: 128 gives 32 MB and 96 gives 24 MB, while 512 would give 128 MB
        // but is capped at 32 MB.
        int maxCacheSize = Math.min(mActivityManager.getMemoryClass() * ByteConstants.MB / 4, 32 * ByteConstants.MB);
        // The largest single entry is an eighth of the cache, 4 MB at 32 MB, and Fresco asks the
        // supplier again after the five-minute interval.
        return new MemoryCacheParams(maxCacheSize, MAX_CACHE_ENTRIES, MAX_CACHE_EVICTION_SIZE,
                MAX_CACHE_EVICTION_ENTRIES, maxCacheSize / 8, TimeUnit.MINUTES.toMillis(5));
    }
}
