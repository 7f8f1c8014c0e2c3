/*
 * Fills the mBus field of a GameOptionsFragment with an EventBus taken from a Dagger Provider.
 * create wraps the provider, and injectMembers pulls one instance per call and hands it to the
 * static injectEventBus. injectEventBus writes the field directly, so mBus must stay visible
 * within this package.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameOptionsFragmentMembersInjector implements MembersInjector<GameOptionsFragment> {
  private final Provider<EventBus> eventBusProvider;

  public GameOptionsFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GameOptionsFragment> create(Provider<EventBus> eventBusProvider) {
    return new GameOptionsFragmentMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(GameOptionsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(GameOptionsFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
