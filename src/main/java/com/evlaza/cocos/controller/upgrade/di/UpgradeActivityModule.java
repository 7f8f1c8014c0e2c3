/*
 * Dagger module whose abstract method makes Dagger build a per-activity injector subcomponent for
 * UpgradeActivity.
 */
package com.evlaza.cocos.controller.upgrade.di;

import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UpgradeActivityModule {
    @PerActivity
    @ContributesAndroidInjector
    abstract UpgradeActivity contributeUpgradeActivity();
}
