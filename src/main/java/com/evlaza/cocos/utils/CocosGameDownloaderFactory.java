/*
 * Dagger factory that builds a new CocosGameDownloader on every get(), pulling the NetworkChecker
 * from its provider at that moment.
 */
package com.evlaza.cocos.utils;

import com.evlaza.common.utils.net.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CocosGameDownloaderFactory implements Factory<CocosGameDownloader> {
  private final Provider<NetworkChecker> networkCheckerProvider;

  public CocosGameDownloaderFactory(Provider<NetworkChecker> networkCheckerProvider) {
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public CocosGameDownloader get() {
    return provideInstance(networkCheckerProvider);
  }

  public static CocosGameDownloaderFactory create(Provider<NetworkChecker> networkCheckerProvider) {
    return new CocosGameDownloaderFactory(networkCheckerProvider);
  }

  /**
   * Reads the provider on every call rather than caching its value.
   */
  public static CocosGameDownloader provideInstance(Provider<NetworkChecker> networkCheckerProvider) {
    return new CocosGameDownloader(networkCheckerProvider.get());
  }

  /**
   * Skips the provider and passes the given checker straight to the constructor.
   */
  public static CocosGameDownloader newInstance(NetworkChecker networkChecker) {
    return new CocosGameDownloader(networkChecker);
  }
}
