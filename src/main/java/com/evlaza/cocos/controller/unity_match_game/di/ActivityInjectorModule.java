/*
 * Declares two Dagger-android injectors, one for the game activity and one for the reward dialog.
 * Dagger builds a per-activity scoped subcomponent for each, and that subcomponent injects their
 * members.
 */
package com.evlaza.cocos.controller.unity_match_game.di;

import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.controller.unity_match_game.dialog.PresidentRewardDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityInjectorModule {
    @PerActivity
    @ContributesAndroidInjector
    abstract UnityMatchGameActivity contributeUnityMatchGameActivity();

    @PerActivity
    @ContributesAndroidInjector
    abstract PresidentRewardDialog contributePresidentRewardDialog();
}
