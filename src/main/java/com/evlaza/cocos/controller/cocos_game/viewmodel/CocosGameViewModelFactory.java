/*
 * A Dagger-style factory that builds CocosGameViewModel from ten injected providers. The
 * constructor and create keep the providers. get and provideInstance resolve each provider and
 * pass the results to the view model constructor in its own parameter order: bus, cash, joy, Gson,
 * common, plugin game, auth, user, invite, ad reward. newInstance skips the providers for callers
 * that already hold resolved instances.
 */
package com.evlaza.cocos.controller.cocos_game.viewmodel;

import com.google.gson.Gson;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.model.auth.AuthRepository;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CocosGameViewModelFactory
        implements Factory<CocosGameViewModel> {
    /**
     * Each provider is stored unresolved; it is read only when a view model is built.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<CashApi> cashApiProvider;

    private final Provider<JoyApi> joyApiProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<PluginGameApi> pluginGameApiProvider;

    private final Provider<AuthRepository> authRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<InviteApi> inviteApiProvider;

    private final Provider<AdRewardRepository> adRewardRepositoryProvider;

    public CocosGameViewModelFactory(Provider<EventBus> eventBusProvider, Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider, Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider, Provider<PluginGameApi> pluginGameApiProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.cashApiProvider = cashApiProvider;
        this.joyApiProvider = joyApiProvider;
        this.gsonProvider = gsonProvider;
        this.commonApiProvider = commonApiProvider;
        this.pluginGameApiProvider = pluginGameApiProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.inviteApiProvider = inviteApiProvider;
        this.adRewardRepositoryProvider = adRewardRepositoryProvider;
    }

    /**
     * Every call builds a new CocosGameViewModel, and each one registers itself on the bus and
     * subscribes to the session again. This method does not cache anything.
     */
    @Override
    public CocosGameViewModel get() {
        return provideInstance(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, inviteApiProvider, adRewardRepositoryProvider);
    }

    /**
     * A static entry point that only wraps the constructor, keeping the providers unresolved until
     * get is called.
     */
    public static CocosGameViewModelFactory create(Provider<EventBus> eventBusProvider, Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider, Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider, Provider<PluginGameApi> pluginGameApiProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        return new CocosGameViewModelFactory(eventBusProvider, cashApiProvider, joyApiProvider, gsonProvider, commonApiProvider, pluginGameApiProvider, authRepositoryProvider, userRepositoryProvider, inviteApiProvider, adRewardRepositoryProvider);
    }

    /**
     * Each provider's get is called once, at the moment its argument is evaluated. The order of
     * the arguments must match the view model constructor exactly. Swapping two arguments of the
     * same type, such as two APIs, would not compile. Swapping the order in the constructor
     * signature would need the same change here and in newInstance.
     */
    public static CocosGameViewModel provideInstance(Provider<EventBus> eventBusProvider, Provider<CashApi> cashApiProvider, Provider<JoyApi> joyApiProvider, Provider<Gson> gsonProvider, Provider<CommonApi> commonApiProvider, Provider<PluginGameApi> pluginGameApiProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<InviteApi> inviteApiProvider, Provider<AdRewardRepository> adRewardRepositoryProvider) {
        return new CocosGameViewModel(eventBusProvider.get(), cashApiProvider.get(), joyApiProvider.get(), gsonProvider.get(), commonApiProvider.get(), pluginGameApiProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), inviteApiProvider.get(), adRewardRepositoryProvider.get());
    }

    /**
     * Builds a view model directly from ready instances, with the same argument order as
     * provideInstance and no provider lookups.
     */
    public static CocosGameViewModel newInstance(EventBus bus, CashApi cashApi, JoyApi joyApi, Gson gson, CommonApi commonApi, PluginGameApi pluginGameApi, AuthRepository authRepository, UserRepository userRepository, InviteApi inviteApi, AdRewardRepository adRewardRepository) {
        return new CocosGameViewModel(bus, cashApi, joyApi, gson, commonApi, pluginGameApi, authRepository, userRepository, inviteApi, adRewardRepository);
    }
}
