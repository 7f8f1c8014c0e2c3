package com.evlaza.common.utils.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new NetworkChecker from a fresh contextProvider.get(), with
 * no caching.
 */
public final class ContextProviderFactory implements Factory<NetworkChecker> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return newInstance(contextProvider);
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static NetworkChecker newInstance(Provider<Context> contextProvider) {
    return new NetworkChecker(contextProvider.get());
  }

  /**
   * For callers that already hold a Context.
   */
  public static NetworkChecker newInstance(Context context) {
    return new NetworkChecker(context);
  }
}
