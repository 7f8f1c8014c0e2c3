/*
 * Has Dagger generate an AdActivity injector subcomponent, scoped per activity, and register it
 * for AndroidInjection lookup.
 */
package com.evlaza.cocos.controller.ad.di;

import com.evlaza.cocos.controller.ad.AdActivity;
import com.evlaza.common.di.PerActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AdActivityProvidesModule {
    @PerActivity
    @ContributesAndroidInjector
    abstract AdActivity contributeAdActivityInjector();
}
