package com.evlaza.model.plugin_game.module;

import com.evlaza.model.plugin_game.PluginGameApi;

import dagger.internal.d_2;
import dagger.internal.k;

import javax.inject.Provider;

import retrofit2.s;

@SuppressWarnings("rawtypes")
public final class PluginGameApiModule_ProvidePluginGameApiFactory implements d_2<PluginGameApi> {
  private final PluginGameApiModule module;

  private final Provider<s> retrofitProvider;

  public PluginGameApiModule_ProvidePluginGameApiFactory(PluginGameApiModule module,
                                                         Provider<s> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PluginGameApiModule_ProvidePluginGameApiFactory create(PluginGameApiModule module,
                                                                       Provider<s> retrofitProvider) {
    return new PluginGameApiModule_ProvidePluginGameApiFactory(module, retrofitProvider);
  }

  public static PluginGameApi provideInstance(PluginGameApiModule module,
                                              Provider<s> retrofitProvider) {
    // The retrofit provider is resolved on every call, and nothing is cached in this factory.
    return proxyProvidePluginGameApi(module, retrofitProvider.get());
  }

  public static PluginGameApi proxyProvidePluginGameApi(PluginGameApiModule instance,
                                                        s retrofit) {
    // The message is handed to k.a with the module's return value, since a non-@Nullable @Provides
    // method must not yield null.
    return k.a(instance.providePluginGameApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each get() runs the module method again, so any reuse depends on the enclosing component's
   * scoping.
   */
  @Override
  public PluginGameApi get() {
    return provideInstance(module, retrofitProvider);
  }
}
