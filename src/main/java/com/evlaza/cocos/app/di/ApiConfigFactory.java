/*
 * Supplies ApiConfig by calling SdkConfigModule.provideApiConfig on every get, turning a null
 * result into a NullPointerException with the given message. create wraps a module in a new
 * factory.
 */
package com.evlaza.cocos.app.di;

import com.evlaza.common.di.provider.gson.ApiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigFactory implements Factory<ApiConfig> {
  private final SdkConfigModule module;

  public ApiConfigFactory(SdkConfigModule module) {
    this.module = module;
  }

  @Override
  public ApiConfig get() {
    // Nothing is cached here, so each get asks the module again.
    return Preconditions.checkNotNull(module.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiConfigFactory create(SdkConfigModule module) {
    return new ApiConfigFactory(module);
  }
}
