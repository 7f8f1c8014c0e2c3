/*
 * Builds InviteViewModel instances for Dagger from an EventBus provider and an InviteApi provider.
 * get creates a new view model on every call and pulls values from both providers each time, so
 * whether the bus or API is shared depends on how those providers are scoped. The static create
 * and newInstance methods let callers build the factory or a view model without going through get.
 */
package com.evlaza.cocos.controller.invite.viewmodel;

import com.evlaza.model.invite.InviteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InviteViewModel_Factory implements Factory<InviteViewModel> {
  private final Provider<EventBus> busProvider;

  private final Provider<InviteApi> inviteApiProvider;

  public InviteViewModel_Factory(Provider<EventBus> busProvider,
      Provider<InviteApi> inviteApiProvider) {
    this.busProvider = busProvider;
    this.inviteApiProvider = inviteApiProvider;
  }

  public static InviteViewModel_Factory create(Provider<EventBus> busProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new InviteViewModel_Factory(busProvider, inviteApiProvider);
  }

  public static InviteViewModel newInstance(Provider<EventBus> busProvider,
      Provider<InviteApi> inviteApiProvider) {
    return new InviteViewModel(busProvider.get(), inviteApiProvider.get());
  }

  public static InviteViewModel newInstance(EventBus bus, InviteApi inviteApi) {
    return new InviteViewModel(bus, inviteApi);
  }

  @Override
  public InviteViewModel get() {
    return newInstance(busProvider, inviteApiProvider);
  }
}
