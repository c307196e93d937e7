/*
 * Supplies the EventBus from a ContextModule: get() delegates to the static providesEventBus,
 * which asks the module for the bus and passes it through Checks.checkProvidesNonNull.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;

import fi.Factory;

import app.common.util.Checks;

public final class ContextModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final ContextModule module;

  public ContextModule_ProvidesEventBusFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // Nothing is cached here, so each call reaches the module again.
    return providesEventBus(module);
  }

  public static ContextModule_ProvidesEventBusFactory create(ContextModule module) {
    return new ContextModule_ProvidesEventBusFactory(module);
  }

  public static EventBus providesEventBus(ContextModule instance) {
    EventBus bus = instance.providesEventBus();
    Checks.checkProvidesNonNull(bus);
    return bus;
  }
}
