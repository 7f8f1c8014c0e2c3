/*
 * Follows the same pattern for LoginFragment: injectMembers asks the stored Provider for an
 * EventBus on each call and passes it to injectEventBus, which assigns LoginFragment.mBus by
 * direct field access. Callers that already hold a bus can call injectEventBus themselves.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EventBus> eventBusProvider;

  public LoginFragmentMembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<EventBus> eventBusProvider) {
    return new LoginFragmentMembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(LoginFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
