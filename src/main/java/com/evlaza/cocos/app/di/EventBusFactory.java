/*
 * Supplies the EventBus binding from EventModule: each get calls provideEventBus again, with no
 * caching here, and a null result throws NullPointerException with the message shown.
 */
package com.evlaza.cocos.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventBusFactory implements Factory<EventBus> {
  private final EventModule module;

  public EventBusFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventBusFactory create(EventModule module) {
    return new EventBusFactory(module);
  }
}
