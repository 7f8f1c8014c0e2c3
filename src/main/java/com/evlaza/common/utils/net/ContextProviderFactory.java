package com.evlaza.common.utils.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ContextProvider from a fresh contextProvider.get(), with
 * no caching.
 */
public final class ContextProviderFactory implements Factory<ContextProvider> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextProvider get() {
    return newInstance(contextProvider);
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static ContextProvider newInstance(Provider<Context> contextProvider) {
    return new ContextProvider(contextProvider.get());
  }

  /**
   * For callers that already hold a Context.
   */
  public static ContextProvider newInstance(Context context) {
    return new ContextProvider(context);
  }
}
