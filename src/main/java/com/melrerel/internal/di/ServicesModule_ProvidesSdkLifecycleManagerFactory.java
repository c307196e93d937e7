/*
 * Builds an SdkLifecycleManager from an EventBus, an UpdatesDecisionEngine and a Persistence, each
 * read from its own provider, through the stored ServicesModule. get() reads the providers in the
 * order bus, engine, persistence, and delegates to the static providesSdkLifecycleManager, which
 * can also be called directly. With the ServicesModule shown, each manager gets a new
 * SdkLifecycleManager around the module's single lifecycle tracker. The module's result passes
 * through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.lifecycle.SdkLifecycleManager;
import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;
import com.melrerel.internal.persistence.Persistence;

import dp.Provider;

import fi.Factory;

import app.common.util.AppUtils;

public final class ServicesModule_ProvidesSdkLifecycleManagerFactory implements Factory<SdkLifecycleManager> {
    private final ServicesModule module;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UpdatesDecisionEngine> updateDecisionEngineProvider;
    private final Provider<Persistence> persistenceProvider;

    public ServicesModule_ProvidesSdkLifecycleManagerFactory(ServicesModule module, Provider<EventBus> eventBusProvider, Provider<UpdatesDecisionEngine> updateDecisionEngineProvider, Provider<Persistence> persistenceProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.updateDecisionEngineProvider = updateDecisionEngineProvider;
        this.persistenceProvider = persistenceProvider;
    }

    public static ServicesModule_ProvidesSdkLifecycleManagerFactory create(ServicesModule module, Provider<EventBus> eventBusProvider, Provider<UpdatesDecisionEngine> updateDecisionEngineProvider, Provider<Persistence> persistenceProvider) {
        return new ServicesModule_ProvidesSdkLifecycleManagerFactory(module, eventBusProvider, updateDecisionEngineProvider, persistenceProvider);
    }

    public static SdkLifecycleManager providesSdkLifecycleManager(ServicesModule instance, EventBus eventBus, UpdatesDecisionEngine updateDecisionEngine, Persistence persistence) {
        SdkLifecycleManager manager = instance.providesSdkLifecycleManager(eventBus, updateDecisionEngine, persistence);
        AppUtils.checkProvidesNonNull(manager);
        return manager;
    }

    @Override
    public SdkLifecycleManager get() {
        // If eventBusProvider is this module's event bus factory, each manager gets its own new
        // SimpleEventBus.
        return providesSdkLifecycleManager(this.module, this.eventBusProvider.get(), this.updateDecisionEngineProvider.get(), this.persistenceProvider.get());
    }
}
