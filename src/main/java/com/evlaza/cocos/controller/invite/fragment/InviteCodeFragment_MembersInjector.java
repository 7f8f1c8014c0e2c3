/*
 * Injects InviteCodeFragment's mBus field from an EventBus provider. injectMembers pulls one
 * instance per call and hands it to the static injectEventBus, which writes the field and can also
 * be called directly.
 */
package com.evlaza.cocos.controller.invite.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteCodeFragment_MembersInjector implements MembersInjector<InviteCodeFragment> {
  private final Provider<EventBus> mBusProvider;

  public InviteCodeFragment_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<InviteCodeFragment> create(Provider<EventBus> mBusProvider) {
    return new InviteCodeFragment_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(InviteCodeFragment instance) {
    injectEventBus(instance, mBusProvider.get());
  }

  public static void injectEventBus(InviteCodeFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }
}
