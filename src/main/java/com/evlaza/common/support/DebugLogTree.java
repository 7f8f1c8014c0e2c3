package com.evlaza.common.support;

import timber.log.Timber;

/**
 * Logcat tree for debug runs; the tag carries the calling line.
 */
public class DebugLogTree extends Timber.DebugTree {
    @Override
    protected String createStackElementTag(StackTraceElement element) {
        return super.createStackElementTag(element) + ":" + element.getLineNumber();
    }
}
