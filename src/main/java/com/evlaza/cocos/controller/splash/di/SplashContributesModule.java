/*
 * Declares, through ContributesAndroidInjector, a PerActivity-scoped injector that dagger.android
 * builds for SplashActivity.
 */
package com.evlaza.cocos.controller.splash.di;

import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SplashContributesModule {

    @PerActivity
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();
}
