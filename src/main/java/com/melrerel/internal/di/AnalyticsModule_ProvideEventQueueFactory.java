/*
 * Supplies an EventQueue that AnalyticsModule.provideEventQueue builds from a Persistence, which
 * is taken from its provider on each get() call; the result passes through
 * Checks.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.analytics.EventQueue;
import com.melrerel.internal.persistence.Persistence;

import dp.Provider;

import fi.Factory;

import app.common.util.Checks;

public final class AnalyticsModule_ProvideEventQueueFactory implements Factory<EventQueue> {
  private final AnalyticsModule module;

  private final Provider<Persistence> persistenceProvider;

  public AnalyticsModule_ProvideEventQueueFactory(AnalyticsModule module,
      Provider<Persistence> persistenceProvider) {
    this.module = module;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public EventQueue get() {
    // The persistence provider is consulted on every call, so whether the same Persistence comes
    // back depends on the provider given to the constructor.
    return provideEventQueue(module, persistenceProvider.get());
  }

  public static AnalyticsModule_ProvideEventQueueFactory create(AnalyticsModule module,
      Provider<Persistence> persistenceProvider) {
    return new AnalyticsModule_ProvideEventQueueFactory(module, persistenceProvider);
  }

  public static EventQueue provideEventQueue(AnalyticsModule instance, Persistence persistence) {
    EventQueue queue = instance.provideEventQueue(persistence);
    Checks.checkProvidesNonNull(queue);
    return queue;
  }
}
