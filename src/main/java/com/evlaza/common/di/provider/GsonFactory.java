/*
 * Supplies a Gson for injection by passing the GsonConfig from its provider to
 * NetworkModule.provideGson. The static methods let a component wire this without an instance.
 * provideGson resolves the config first, and proxyProvideGson takes a config already in hand and
 * throws a NullPointerException if the module returns null.
 */
package com.evlaza.common.di.provider;

import com.google.gson.Gson;
import com.evlaza.common.di.provider.gson.GsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<GsonConfig> provider;

  public GsonFactory(NetworkModule module, Provider<GsonConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Gson get() {
    // Nothing is cached here, so each get calls the module again.
    return provideGson(module, provider);
  }

  public static GsonFactory create(NetworkModule module, Provider<GsonConfig> provider) {
    return new GsonFactory(module, provider);
  }

  public static Gson provideGson(NetworkModule module, Provider<GsonConfig> provider) {
    return proxyProvideGson(module, provider.get());
  }

  public static Gson proxyProvideGson(NetworkModule instance, GsonConfig gsonConfig) {
    return Preconditions.checkNotNull(instance.provideGson(gsonConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
