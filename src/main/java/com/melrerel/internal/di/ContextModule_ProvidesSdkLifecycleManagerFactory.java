/*
 * Supplies the SdkLifecycleManager that ContextModule builds from an event bus, an updates
 * decision engine and a Persistence. The factory keeps one Provider for each of the three. get()
 * reads them and delegates to the static providesSdkLifecycleManager, which forwards to the module
 * and passes the result through Checks.checkProvidesNonNull before returning it.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.lifecycle.SdkLifecycleManager;
import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;
import com.melrerel.internal.persistence.Persistence;

import dp.Provider;

import fi.Factory;

import app.common.util.Checks;

public final class ContextModule_ProvidesSdkLifecycleManagerFactory implements Factory<SdkLifecycleManager> {
  private final ContextModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UpdatesDecisionEngine> updateDecisionEngineProvider;

  private final Provider<Persistence> persistenceProvider;

  /**
   * Only stores the module and the providers; none of them is read until get().
   */
  public ContextModule_ProvidesSdkLifecycleManagerFactory(ContextModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UpdatesDecisionEngine> updateDecisionEngineProvider,
      Provider<Persistence> persistenceProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.updateDecisionEngineProvider = updateDecisionEngineProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public SdkLifecycleManager get() {
    // The three providers are read left to right on every call: bus, then engine, then
    // persistence.
    return providesSdkLifecycleManager(module, eventBusProvider.get(), updateDecisionEngineProvider.get(), persistenceProvider.get());
  }

  public static ContextModule_ProvidesSdkLifecycleManagerFactory create(ContextModule module,
      Provider<EventBus> eventBusProvider,
      Provider<UpdatesDecisionEngine> updateDecisionEngineProvider,
      Provider<Persistence> persistenceProvider) {
    return new ContextModule_ProvidesSdkLifecycleManagerFactory(module, eventBusProvider, updateDecisionEngineProvider, persistenceProvider);
  }

  /**
   * The static form needs no factory, so callers that already hold the three values can use it
   * directly.
   */
  public static SdkLifecycleManager providesSdkLifecycleManager(ContextModule instance,
      EventBus eventBus, UpdatesDecisionEngine updatesDecisionEngine, Persistence persistence) {
    SdkLifecycleManager manager = instance.providesSdkLifecycleManager(eventBus, updatesDecisionEngine, persistence);
    Checks.checkProvidesNonNull(manager);
    return manager;
  }
}
