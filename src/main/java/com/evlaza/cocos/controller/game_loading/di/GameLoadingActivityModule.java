/*
 * Has Dagger generate GameLoadingActivity's injector subcomponent and its map entry, with no
 * hand-written subcomponent.
 */
package com.evlaza.cocos.controller.game_loading.di;

import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GameLoadingActivityModule {
    @ContributesAndroidInjector
    @PerActivity
    abstract GameLoadingActivity contributeGameLoadingActivityInjector();
}
