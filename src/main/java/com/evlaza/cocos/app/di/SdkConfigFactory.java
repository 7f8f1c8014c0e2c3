/*
 * Supplies the SdkConfig binding: each get resolves the Context from its provider, passes it to
 * SdkConfigModule.provideSdkConfig, and throws NullPointerException if the module returns null.
 */
package com.evlaza.cocos.app.di;

import android.content.Context;

import com.evlaza.common.di.provider.gson.SdkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkConfigFactory implements Factory<SdkConfig> {
  private final SdkConfigModule module;

  private final Provider<Context> contextProvider;

  public SdkConfigFactory(SdkConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SdkConfig get() {
    // Each call reaches provideSdkConfig, which initialises DeviceIdUtils again with that Context.
    return Preconditions.checkNotNull(module.provideSdkConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SdkConfigFactory create(SdkConfigModule module, Provider<Context> contextProvider) {
    return new SdkConfigFactory(module, contextProvider);
  }
}
