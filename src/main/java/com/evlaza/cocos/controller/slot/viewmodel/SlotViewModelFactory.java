/*
 * Wires the bus, the slot API and Gson into SlotViewModel's constructor. get() delegates to
 * provideInstance, which resolves the providers in constructor order, while newInstance takes
 * values that are already resolved.
 */
package com.evlaza.cocos.controller.slot.viewmodel;

import com.evlaza.model.slot.SlotApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger factory. Every get() builds a new SlotViewModel from the three providers.
 */
public final class SlotViewModelFactory implements Factory<SlotViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SlotApi> slotApiProvider;

  private final Provider<Gson> gsonProvider;

  public SlotViewModelFactory(
      Provider<EventBus> eventBusProvider,
      Provider<SlotApi> slotApiProvider,
      Provider<Gson> gsonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.slotApiProvider = slotApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SlotViewModel get() {
    return provideInstance(eventBusProvider, slotApiProvider, gsonProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SlotViewModelFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<SlotApi> slotApiProvider,
      Provider<Gson> gsonProvider) {
    return new SlotViewModelFactory(eventBusProvider, slotApiProvider, gsonProvider);
  }

  public static SlotViewModel provideInstance(
      Provider<EventBus> eventBusProvider,
      Provider<SlotApi> slotApiProvider,
      Provider<Gson> gsonProvider) {
    // Each provider is called once per view model, and nothing is cached between calls.
    return new SlotViewModel(eventBusProvider.get(), slotApiProvider.get(), gsonProvider.get());
  }

  /**
   * Builds the view model from the given values, with no provider lookups.
   */
  public static SlotViewModel newInstance(EventBus bus, SlotApi slotApi, Gson gson) {
    return new SlotViewModel(bus, slotApi, gson);
  }
}
