/*
 * Declares Dagger injectors for the cocos game activity and for five dialogs and fragments, one
 * method per type, each scoped PerActivity. For every method, Dagger generates a subcomponent and
 * a matching entry in the injector map. The screens then look up their injector through that map
 * when they are injected.
 */
package com.evlaza.cocos.controller.cocos_game.di;

import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.GameOptionsFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.WalletDialog;
import com.evlaza.common.di.PerActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CocosGameFragmentsModule {
    /**
     * These methods are never called. Their annotations alone drive code generation, and the
     * return type picks the class to be injected.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract CocosGameActivity cocosGameActivityInjector();

    @PerActivity
    @ContributesAndroidInjector
    abstract RateUsDialog rateUsDialogInjector();

    @PerActivity
    @ContributesAndroidInjector
    abstract WalletDialog walletDialogInjector();

    @PerActivity
    @ContributesAndroidInjector
    abstract GameOptionsFragment gameOptionsFragmentInjector();

    @PerActivity
    @ContributesAndroidInjector
    abstract GameGiftBagDialog gameGiftBagDialogInjector();

    @PerActivity
    @ContributesAndroidInjector
    abstract LoginFragment loginFragmentInjector();
}
