/*
 * Builds UnityMatchGameViewModel for Dagger from eight providers, which it passes to the
 * constructor in declaration order. get() resolves every provider on each call, so each call
 * builds a new view model with whatever instances the providers return at that moment. The static
 * helpers cover the other entry points: create wraps providers in a factory, provideInstance
 * builds straight from providers, and newInstance builds from already-resolved dependencies.
 */
package com.evlaza.cocos.controller.unity_match_game.viewmodel;

import com.google.gson.Gson;
import com.evlaza.model.cash.CashApi;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.joy.JoyApi;
import com.evlaza.model.plugin_game.PluginGameApi;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnityMatchGameViewModelFactory implements Factory<UnityMatchGameViewModel> {
  /**
   * One provider per constructor parameter. Their order across the constructor, provideInstance
   * and newInstance must match the view model constructor's parameter order (bus, cash, joy, gson,
   * common, pluginGame, userRepository, invite). Two adjacent parameters of the same type would
   * not be caught by the compiler if swapped.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CashApi> cashApiProvider;

  private final Provider<JoyApi> joyApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<PluginGameApi> pluginGameApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public UnityMatchGameViewModelFactory(
      Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider,
      Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.eventBusProvider = eventBusProvider;
    this.cashApiProvider = cashApiProvider;
    this.joyApiProvider = joyApiProvider;
    this.gsonProvider = gsonProvider;
    this.commonApiProvider = commonApiProvider;
    this.pluginGameApiProvider = pluginGameApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  @Override
  public UnityMatchGameViewModel get() {
    // Delegates to provideInstance so the per-call resolution logic lives in one static place.
    return provideInstance(
        eventBusProvider,
        cashApiProvider,
        joyApiProvider,
        gsonProvider,
        commonApiProvider,
        pluginGameApiProvider,
        userRepositoryProvider,
        inviteApiProvider);
  }

  public static UnityMatchGameViewModel provideInstance(
      Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider,
      Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new UnityMatchGameViewModel(
        eventBusProvider.get(),
        cashApiProvider.get(),
        joyApiProvider.get(),
        gsonProvider.get(),
        commonApiProvider.get(),
        pluginGameApiProvider.get(),
        userRepositoryProvider.get(),
        inviteApiProvider.get());
  }

  public static UnityMatchGameViewModelFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<CashApi> cashApiProvider,
      Provider<JoyApi> joyApiProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<PluginGameApi> pluginGameApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new UnityMatchGameViewModelFactory(
        eventBusProvider,
        cashApiProvider,
        joyApiProvider,
        gsonProvider,
        commonApiProvider,
        pluginGameApiProvider,
        userRepositoryProvider,
        inviteApiProvider);
  }

  /**
   * Skips providers entirely. Use it when the caller already holds the dependency instances.
   */
  public static UnityMatchGameViewModel newInstance(
      EventBus bus,
      CashApi cashApi,
      JoyApi joyApi,
      Gson gson,
      CommonApi commonApi,
      PluginGameApi pluginGameApi,
      UserRepository userRepository,
      InviteApi inviteApi) {
    return new UnityMatchGameViewModel(
        bus,
        cashApi,
        joyApi,
        gson,
        commonApi,
        pluginGameApi,
        userRepository,
        inviteApi);
  }
}
