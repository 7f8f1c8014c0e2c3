/*
 * Asks dagger.android to build injector subcomponents for InviteActivity and InviteCodeFragment,
 * each scoped per activity. The return type of each abstract method picks the class that receives
 * an injector.
 */
package com.evlaza.cocos.controller.invite.di;

import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class InviteInjectorsModule {

    @PerActivity
    @ContributesAndroidInjector
    abstract InviteActivity contributeInviteActivity();


    @PerActivity
    @ContributesAndroidInjector
    abstract InviteCodeFragment contributeInviteCodeFragment();
}
