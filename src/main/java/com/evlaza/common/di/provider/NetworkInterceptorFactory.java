/*
 * Supplies an AuthInterceptor for injection: get asks its provider for the SdkConfig and hands it
 * to NetworkModule.provideAuthInterceptor through the static helpers. The static create and
 * provider-taking methods let a component wire this without holding an instance.
 * proxyProvideInterceptor takes a config already resolved and throws a NullPointerException if the
 * module returns null.
 */
package com.evlaza.common.di.provider;

import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.utils.net.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkInterceptorFactory implements Factory<AuthInterceptor> {
  private final NetworkModule module;

  private final Provider<SdkConfig> provider;

  public NetworkInterceptorFactory(NetworkModule module, Provider<SdkConfig> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AuthInterceptor get() {
    return provideInterceptor(module, provider);
  }

  public static NetworkInterceptorFactory create(NetworkModule module,
      Provider<SdkConfig> provider) {
    return new NetworkInterceptorFactory(module, provider);
  }

  public static AuthInterceptor provideInterceptor(NetworkModule module,
      Provider<SdkConfig> provider) {
    return proxyProvideInterceptor(module, provider.get());
  }

  public static AuthInterceptor proxyProvideInterceptor(NetworkModule instance,
      SdkConfig config) {
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
