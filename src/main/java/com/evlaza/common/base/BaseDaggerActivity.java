/*
 * Abstract base for framework activities that receive dagger.android injection through
 * DaggerActivity.
 */
package com.evlaza.common.base;

import dagger.android.DaggerActivity;

public abstract class BaseDaggerActivity extends DaggerActivity {
}
