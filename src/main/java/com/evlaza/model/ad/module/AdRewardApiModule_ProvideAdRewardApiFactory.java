/*
 * Dagger factory that supplies AdRewardApi by passing a Retrofit taken from its provider to
 * AdRewardApiModule.provideAdRewardApi. The calls run in one chain: get, then provideInstance,
 * then proxyProvideAdRewardApi. create is the static constructor the component uses.
 */
package com.evlaza.model.ad.module;

import com.evlaza.model.ad.AdRewardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdRewardApiModule_ProvideAdRewardApiFactory
    implements Factory<AdRewardApi> {
  private final AdRewardApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AdRewardApiModule_ProvideAdRewardApiFactory(
      AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdRewardApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AdRewardApi provideInstance(
      AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideAdRewardApi(module, retrofitProvider.get());
  }

  public static AdRewardApiModule_ProvideAdRewardApiFactory create(
      AdRewardApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AdRewardApiModule_ProvideAdRewardApiFactory(module, retrofitProvider);
  }

  public static AdRewardApi proxyProvideAdRewardApi(
      AdRewardApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.provideAdRewardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
