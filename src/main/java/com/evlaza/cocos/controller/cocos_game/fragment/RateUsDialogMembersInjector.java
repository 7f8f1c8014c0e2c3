/*
 * Gives RateUsDialog its EventBus: create stores a Provider, and injectMembers passes the
 * provider's result to injectEventBus, which assigns the package-visible mBus field directly.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RateUsDialogMembersInjector implements MembersInjector<RateUsDialog> {
  private final Provider<EventBus> eventBusProvider;

  public RateUsDialogMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RateUsDialog> create(Provider<EventBus> eventBusProvider) {
    return new RateUsDialogMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(RateUsDialog instance) {
    // The provider is queried on every call. injectEventBus can also be called alone with an explicit
    // EventBus.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Overwrites any bus already in mBus; a null argument is stored as it is.
   */
  public static void injectEventBus(RateUsDialog instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
