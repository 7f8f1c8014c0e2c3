/*
 * Sets the four injected fields of WebViewFragment. injectMembers pulls one object from each
 * provider and assigns it straight into the matching fragment field. The static inject methods let
 * a single field be set on its own, and create wraps the four providers into an injector. Direct
 * assignment works because the fields are reachable from this package.
 */
package com.evlaza.cocos.controller.web_view.fragment;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.ShareUtils;
import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragmentMembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * The providers are kept rather than their values, so get() runs again on every injection.
   */
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<AdRewardRepository> adRewardRepositoryProvider;

  public WebViewFragmentMembersInjector(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.adRewardRepositoryProvider = adRewardRepositoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new WebViewFragmentMembersInjector(
        eventBusProvider, gsonProvider, shareUtilsProvider, adRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Assignment order is event bus, Gson, share utils, then ad reward repository. Whether a fresh
    // or shared object arrives depends on each provider's scope, not on this class.
    injectEventBus(instance, eventBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectEventBus(WebViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectGson(WebViewFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectShareUtils(WebViewFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * Same direct assignment for the ad reward repository field.
   */
  public static void injectAdRewardRepository(WebViewFragment instance,
      AdRewardRepository adRewardRepository) {
    instance.adRewardRepository = adRewardRepository;
  }
}
