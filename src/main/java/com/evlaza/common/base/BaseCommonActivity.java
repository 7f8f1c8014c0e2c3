package com.evlaza.common.base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Dagger activity of this layer; BaseCommonActivityMembersInjector fills its fragment injectors.
 */
public abstract class BaseCommonActivity extends DaggerAppCompatActivity {
}
