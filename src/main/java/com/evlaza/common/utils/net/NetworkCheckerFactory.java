/*
 * Dagger factory that turns a Context provider into NetworkChecker instances; create wraps the
 * provider, and get or the static newInstance overloads construct the checker.
 */
package com.evlaza.common.utils.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new NetworkChecker from a fresh contextProvider.get(), with
 * no caching.
 */
public final class NetworkCheckerFactory implements Factory<NetworkChecker> {
  private final Provider<Context> contextProvider;

  public NetworkCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkChecker get() {
    return newInstance(contextProvider);
  }

  public static NetworkCheckerFactory create(Provider<Context> contextProvider) {
    return new NetworkCheckerFactory(contextProvider);
  }

  public static NetworkChecker newInstance(Provider<Context> contextProvider) {
    return new NetworkChecker(contextProvider.get());
  }

  /**
   * Skips the provider for callers that already hold a Context.
   */
  public static NetworkChecker newInstance(Context context) {
    return new NetworkChecker(context);
  }
}
