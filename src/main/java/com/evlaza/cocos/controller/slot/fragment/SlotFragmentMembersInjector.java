/*
 * Writes one value from each provider straight into SlotFragment's lateinit fields. injectMembers
 * must run before bindViews, which reads adRewardRepository to build the ad observer.
 */
package com.evlaza.cocos.controller.slot.fragment;

import com.evlaza.cocos.widget.ad.AdRewardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets SlotFragment's injected fields: the bus and the ad reward repository.
 */
public final class SlotFragmentMembersInjector implements MembersInjector<SlotFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AdRewardRepository> adRewardRepositoryProvider;

  public SlotFragmentMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.adRewardRepositoryProvider = adRewardRepositoryProvider;
  }

  public static MembersInjector<SlotFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<AdRewardRepository> adRewardRepositoryProvider) {
    return new SlotFragmentMembersInjector(eventBusProvider, adRewardRepositoryProvider);
  }

  @Override
  public void injectMembers(SlotFragment instance) {
    // Each call takes a new get() from each provider, so whether the values are shared is decided
    // by the providers, not here.
    injectEventBus(instance, eventBusProvider.get());
    injectAdRewardRepository(instance, adRewardRepositoryProvider.get());
  }

  /**
   * Static, so component code can set a single field without an injector instance. Kotlin exposes
   * the non-private lateinit properties as fields Java can assign.
   */
  public static void injectEventBus(SlotFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectAdRewardRepository(SlotFragment instance,
      AdRewardRepository adRewardRepository) {
    instance.adRewardRepository = adRewardRepository;
  }
}
