/*
 * Supplies the OkHttpClient for injection by calling NetworkModule.provideOkHttpClient, which
 * needs no inputs. Each get calls the module again, so reuse of a single client must come from the
 * caller. The static proxy method throws a NullPointerException if the module returns null.
 */
package com.evlaza.common.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClientFactory create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
