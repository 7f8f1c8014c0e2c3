/*
 * Abstract base for framework fragments that receive dagger.android injection through
 * DaggerFragment.
 */
package com.evlaza.common.base;

import dagger.android.DaggerFragment;

public abstract class BaseDaggerFragment extends DaggerFragment {
}
