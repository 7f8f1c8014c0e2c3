/*
 * Injects four dependencies into a CocosGameActivity. It keeps one Provider each for the event
 * bus, Gson, ShareUtils and AdRewardRepository. injectMembers pulls a value from each provider and
 * writes it into the matching activity field. The static inject methods each write one field and
 * can be called on their own; they assign the fields directly, so those fields cannot be private.
 */
package com.evlaza.cocos.controller.cocos_game;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.ShareUtils;
import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CocosGameActivity_MembersInjector implements MembersInjector<CocosGameActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<AdRewardRepository> adRewardRepositoryProvider;

  public CocosGameActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.adRewardRepositoryProvider = adRewardRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CocosGameActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new CocosGameActivity_MembersInjector(
        eventBusProvider, gsonProvider, shareUtilsProvider, adRewardRepositoryProvider);
  }

  /**
   * Calls get() on each provider in the order bus, Gson, share utils, ad repository; each
   * injection asks the providers again, so whether instances are shared depends on the providers.
   */
  @Override
  public void injectMembers(CocosGameActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
  }

  public static void injectEventBus(CocosGameActivity instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectGson(CocosGameActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectShareUtils(CocosGameActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectAdRewardRepository(CocosGameActivity instance, AdRewardRepository mAdRewardRepository) {
    instance.mAdRewardRepository = mAdRewardRepository;
  }
}
