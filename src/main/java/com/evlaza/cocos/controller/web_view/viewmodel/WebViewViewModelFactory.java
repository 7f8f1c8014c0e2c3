/*
 * Builds WebViewViewModel instances for dependency injection from four providers, one per
 * constructor argument. Going through get or provideInstance asks every provider for its value at
 * call time and constructs a new view model. newInstance does the same from objects the caller
 * already holds.
 */
package com.evlaza.cocos.controller.web_view.viewmodel;

import android.content.Context;

import com.google.gson.Gson;
import com.evlaza.model.user_info.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewViewModelFactory implements Factory<WebViewViewModel>{
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public WebViewViewModelFactory(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each call yields a fresh WebViewViewModel, which registers with the bus on its own. Nothing
    // is cached here.
    return provideInstance(
        eventBusProvider, userRepositoryProvider, contextProvider, gsonProvider);
  }

  public static WebViewViewModelFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new WebViewViewModelFactory(
        eventBusProvider, userRepositoryProvider, contextProvider, gsonProvider);
  }

  public static WebViewViewModel provideInstance(
      Provider<EventBus> eventBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    // Arguments must match the constructor order: bus, repository, context, gson. The providers
    // are asked in that order.
    return new WebViewViewModel(
        eventBusProvider.get(), userRepositoryProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static WebViewViewModel newInstance(
      EventBus bus,
      UserRepository userRepository,
      Context mContext,
      Gson mGson
  ) {
    // Skips providers entirely for callers that already have the dependencies.
    return new WebViewViewModel(bus, userRepository, mContext, mGson);
  }
}
