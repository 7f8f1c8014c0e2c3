package com.evlaza.common.base;

import dagger.android.k;

/**
 * Abstract and empty; serves only as a common superclass.
 */
public abstract class BaseDaggerActivity extends k {
}
