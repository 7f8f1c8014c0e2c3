/*
 * Holds one provider per SplashViewModel constructor argument and resolves all four in constructor
 * order on every get() to build a new view model. create only wraps the providers.
 */
package com.evlaza.cocos.controller.splash;

import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.model.common.CommonApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<EventBus> busProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CocosGameDownloader> cocosGameDownloaderProvider;

  public SplashViewModelFactory(Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider,
      Provider<Gson> gsonProvider, Provider<CocosGameDownloader> cocosGameDownloaderProvider) {
    this.busProvider = busProvider;
    this.commonApiProvider = commonApiProvider;
    this.gsonProvider = gsonProvider;
    this.cocosGameDownloaderProvider = cocosGameDownloaderProvider;
  }

  @Override
  public SplashViewModel get() {
    // Nothing is cached here; whether the resolved values are shared depends on how each provider
    // is scoped.
    return new SplashViewModel(busProvider.get(), commonApiProvider.get(), gsonProvider.get(), cocosGameDownloaderProvider.get());
  }

  public static SplashViewModelFactory create(Provider<EventBus> busProvider,
      Provider<CommonApi> commonApiProvider, Provider<Gson> gsonProvider,
      Provider<CocosGameDownloader> cocosGameDownloaderProvider) {
    return new SplashViewModelFactory(busProvider, commonApiProvider, gsonProvider, cocosGameDownloaderProvider);
  }
}
