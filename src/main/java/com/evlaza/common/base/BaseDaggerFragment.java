package com.evlaza.common.base;

import dagger.android.l;

/**
 * Abstract and empty; serves only as a common superclass.
 */
public abstract class BaseDaggerFragment extends l {
}
