/*
 * Frees Fresco's in-memory image caches; the initialisation check makes the call do nothing before
 * Fresco is set up.
 */
package com.evlaza.common.support;

import com.facebook.drawee.backends.pipeline.Fresco;

public final class FrescoImageLoader {

    private FrescoImageLoader() {}

    public static void clearMemoryCaches() {
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().clearMemoryCaches();
        }
    }
}
