/*
 * Dagger factory that supplies ShareUtils from a CommonApi and a Context. get() resolves both
 * providers and builds a new ShareUtils on each call, with no caching. create wraps the providers,
 * and newInstance builds an instance from values already in hand.
 */
package com.evlaza.cocos.utils;

import android.content.Context;

import com.evlaza.model.common.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Context> contextProvider;

  public ShareUtilsFactory(Provider<CommonApi> commonApiProvider,
      Provider<Context> contextProvider) {
    this.commonApiProvider = commonApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(commonApiProvider, contextProvider);
  }

  public static ShareUtilsFactory create(Provider<CommonApi> commonApiProvider,
      Provider<Context> contextProvider) {
    return new ShareUtilsFactory(commonApiProvider, contextProvider);
  }

  public static ShareUtils provideInstance(Provider<CommonApi> commonApiProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved in constructor argument order: CommonApi first, then Context.
    return new ShareUtils(commonApiProvider.get(), contextProvider.get());
  }

  public static ShareUtils newInstance(CommonApi commonApi, Context context) {
    return new ShareUtils(commonApi, context);
  }
}
