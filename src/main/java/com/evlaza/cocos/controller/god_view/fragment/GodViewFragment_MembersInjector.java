/*
 * Sets GodViewFragment's mBus field for Dagger. injectMembers pulls one EventBus from the provider
 * per call and writes it through the static injectEventBus, which other code can also call
 * directly.
 */
package com.evlaza.cocos.controller.god_view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewFragment_MembersInjector implements MembersInjector<GodViewFragment> {
  private final Provider<EventBus> busProvider;

  public GodViewFragment_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<GodViewFragment> create(Provider<EventBus> busProvider) {
    return new GodViewFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(GodViewFragment instance) {
    injectEventBus(instance, busProvider.get());
  }

  public static void injectEventBus(GodViewFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
