/*
 * Adapts CommonApiModule to Factory: get() pulls a Retrofit from the provider, calls the module
 * and rejects a null result. The @Singleton scope is not applied here; the module is called on
 * every get(), so any single-instance sharing must come from whatever holds this factory.
 */
package com.evlaza.model.common.module;

import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonApiModule_ProvideCommonApiFactory
    implements Factory<CommonApi> {
  private final CommonApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonApiModule_ProvideCommonApiFactory(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CommonApi provideInstance(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched at each call rather than stored, so building the factory never creates
    // Retrofit.
    return proxyProvideCommonApi(module, retrofitProvider.get());
  }

  public static CommonApiModule_ProvideCommonApiFactory create(
      CommonApiModule module, Provider<Retrofit> retrofitProvider) {
    return new CommonApiModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  public static CommonApi proxyProvideCommonApi(
      CommonApiModule instance, Retrofit retrofit) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideCommonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
