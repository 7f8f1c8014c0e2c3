/*
 * Creates UpgradeViewModel instances for Dagger by pulling an EventBus and a Context from their
 * providers on each get call. The static create, provideInstance and newInstance helpers let
 * callers build the factory, or build a view model without holding a factory.
 */
package com.evlaza.cocos.controller.upgrade.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  public UpgradeViewModel_Factory(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static UpgradeViewModel_Factory create(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    return new UpgradeViewModel_Factory(eventBusProvider, contextProvider);
  }

  /**
   * Each call queries both providers again and always constructs a new view model, which registers
   * itself on the bus.
   */
  public static UpgradeViewModel provideInstance(
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    return new UpgradeViewModel(eventBusProvider.get(), contextProvider.get());
  }

  public static UpgradeViewModel newInstance(EventBus bus, Context context) {
    return new UpgradeViewModel(bus, context);
  }

  @Override
  public UpgradeViewModel get() {
    return provideInstance(eventBusProvider, contextProvider);
  }
}
