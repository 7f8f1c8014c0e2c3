/*
 * Supplies PluginGameApi instances to Dagger by taking a Retrofit from the held provider, passing
 * it to the module's provide method, and rejecting a null result. Nothing is cached here, so each
 * get() call fetches a Retrofit again and asks the module for a new service object.
 */
package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("rawtypes")
public final class PluginGameApiModule_ProvidePluginGameApiFactory implements Factory<PluginGameApi> {
  private final PluginGameApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PluginGameApiModule_ProvidePluginGameApiFactory(PluginGameApiModule module,
                                                         Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PluginGameApiModule_ProvidePluginGameApiFactory create(PluginGameApiModule module,
                                                                       Provider<Retrofit> retrofitProvider) {
    return new PluginGameApiModule_ProvidePluginGameApiFactory(module, retrofitProvider);
  }

  public static PluginGameApi provideInstance(PluginGameApiModule module,
                                              Provider<Retrofit> retrofitProvider) {
    // The provider is resolved at call time rather than at construction, so a Retrofit is only
    // needed once an instance is actually requested.
    return proxyProvidePluginGameApi(module, retrofitProvider.get());
  }

  public static PluginGameApi proxyProvidePluginGameApi(PluginGameApiModule instance,
                                                        Retrofit retrofit) {
    // The message is handed to Preconditions.checkNotNull with the module's return value, since a non-@Nullable @Provides
    // method must not yield null.
    return Preconditions.checkNotNull(instance.providePluginGameApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PluginGameApi get() {
    return provideInstance(module, retrofitProvider);
  }
}
