package com.evlaza.cocos.app.di;

import com.evlaza.cocos.controller.ad.di.AdActivityModule;
import com.evlaza.cocos.controller.cocos_game.di.CocosGameActivityModule;
import com.evlaza.cocos.controller.cocos_game.di.CocosGameViewModelModule;
import com.evlaza.cocos.controller.cocos_game.di.GameGiftBagDialogModule;
import com.evlaza.cocos.controller.cocos_game.di.GameOptionsFragmentModule;
import com.evlaza.cocos.controller.cocos_game.di.LoginFragmentModule;
import com.evlaza.cocos.controller.cocos_game.di.RateUsDialogModule;
import com.evlaza.cocos.controller.cocos_game.di.WalletDialogModule;
import com.evlaza.cocos.controller.game_loading.di.GameLoadingActivityBindingModule;
import com.evlaza.cocos.controller.game_loading.di.GameLoadingViewModelModule;
import com.evlaza.cocos.controller.god_view.di.GodViewActivityBindingModule;
import com.evlaza.cocos.controller.god_view.di.GodViewFragmentBindingModule;
import com.evlaza.cocos.controller.god_view.di.GodViewViewModelModule;
import com.evlaza.cocos.controller.invite.di.InviteActivityModule;
import com.evlaza.cocos.controller.invite.di.InviteCodeFragmentModule;
import com.evlaza.cocos.controller.invite.di.InviteViewModelModule;
import com.evlaza.cocos.controller.slot.di.SlotActivityModule;
import com.evlaza.cocos.controller.slot.di.SlotFragmentModule;
import com.evlaza.cocos.controller.slot.di.SlotViewModelModule;
import com.evlaza.cocos.controller.splash.di.SplashActivityBindingModule;
import com.evlaza.cocos.controller.splash.di.SplashViewModelModule;
import com.evlaza.cocos.controller.unity_match_game.di.PresidentRewardDialogModule;
import com.evlaza.cocos.controller.unity_match_game.di.UnityMatchGameActivityModule;
import com.evlaza.cocos.controller.unity_match_game.di.UnityMatchGameViewModelModule;
import com.evlaza.cocos.controller.upgrade.di.UpgradeBindingModule;
import com.evlaza.cocos.controller.upgrade.di.UpgradeViewModelModule;
import com.evlaza.cocos.controller.web_view.di.WebViewActivityModule;
import com.evlaza.cocos.controller.web_view.di.WebViewFragmentModule;
import com.evlaza.cocos.controller.web_view.di.WebViewViewModelModule;

import dagger.Module;

/**
 * The screens' explicit subcomponent modules and view-model bindings, which DaggerAppComponent
 * implements. It provides nothing itself.
 */
@Module(includes = {
        InviteActivityModule.class, InviteCodeFragmentModule.class, InviteViewModelModule.class,
        WebViewActivityModule.class, WebViewFragmentModule.class, WebViewViewModelModule.class,
        GodViewActivityBindingModule.class, GodViewFragmentBindingModule.class, GodViewViewModelModule.class,
        UpgradeBindingModule.class, UpgradeViewModelModule.class,
        CocosGameActivityModule.class, LoginFragmentModule.class, RateUsDialogModule.class,
        GameGiftBagDialogModule.class, GameOptionsFragmentModule.class, WalletDialogModule.class,
        CocosGameViewModelModule.class,
        SlotActivityModule.class, SlotFragmentModule.class, SlotViewModelModule.class,
        SplashActivityBindingModule.class, SplashViewModelModule.class,
        GameLoadingActivityBindingModule.class, GameLoadingViewModelModule.class,
        UnityMatchGameActivityModule.class, PresidentRewardDialogModule.class, UnityMatchGameViewModelModule.class,
        AdActivityModule.class
})
public class AppFeatureModules {
}
