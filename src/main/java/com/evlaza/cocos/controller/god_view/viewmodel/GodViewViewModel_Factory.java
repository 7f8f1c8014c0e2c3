/*
 * Builds GodViewViewModel for Dagger. get delegates to provideInstance, which pulls an EventBus
 * from the provider on each call; newInstance takes a bus directly instead.
 */
package com.evlaza.cocos.controller.god_view.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GodViewViewModel_Factory implements Factory<GodViewViewModel> {
  private final Provider<EventBus> busProvider;

  public GodViewViewModel_Factory(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public GodViewViewModel get() {
    return provideInstance(busProvider);
  }

  public static GodViewViewModel_Factory create(Provider<EventBus> busProvider) {
    return new GodViewViewModel_Factory(busProvider);
  }

  public static GodViewViewModel provideInstance(Provider<EventBus> busProvider) {
    // Every call constructs a new view model, and with it a new bus registration.
    return new GodViewViewModel(busProvider.get());
  }

  public static GodViewViewModel newInstance(EventBus bus) {
    return new GodViewViewModel(bus);
  }
}
