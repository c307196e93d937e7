/*
 * Builds an SdkLifecycleManager from an EventBus, an UpdatesDecisionEngine and a Persistence, each
 * taken from its own provider, by asking the stored ReceiverModule. get() reads the providers in
 * the order event bus, decision engine, persistence, and delegates to the static
 * providesSdkLifecycleManager. That method can be called directly with ready-made arguments. The
 * module's result passes through AppUtils.checkProvidesNonNull before it is returned. Nothing is
 * cached, so each get() reads all three providers again.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.lifecycle.SdkLifecycleManager;
import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;
import com.melrerel.internal.persistence.Persistence;

import dp.Provider;

import fi.Factory;

import app.common.util.AppUtils;

public final class ReceiverModule_ProvidesSdkLifecycleManagerFactory implements Factory<SdkLifecycleManager> {
    private final ReceiverModule module;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UpdatesDecisionEngine> updateDecisionEngineProvider;
    private final Provider<Persistence> persistenceProvider;

    public ReceiverModule_ProvidesSdkLifecycleManagerFactory(ReceiverModule module, Provider<EventBus> eventBusProvider, Provider<UpdatesDecisionEngine> updateDecisionEngineProvider, Provider<Persistence> persistenceProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.updateDecisionEngineProvider = updateDecisionEngineProvider;
        this.persistenceProvider = persistenceProvider;
    }

    public static ReceiverModule_ProvidesSdkLifecycleManagerFactory create(ReceiverModule module, Provider<EventBus> eventBusProvider, Provider<UpdatesDecisionEngine> updateDecisionEngineProvider, Provider<Persistence> persistenceProvider) {
        return new ReceiverModule_ProvidesSdkLifecycleManagerFactory(module, eventBusProvider, updateDecisionEngineProvider, persistenceProvider);
    }

    public static SdkLifecycleManager providesSdkLifecycleManager(ReceiverModule instance, EventBus eventBus, UpdatesDecisionEngine updateDecisionEngine, Persistence persistence) {
        SdkLifecycleManager manager = instance.providesSdkLifecycleManager(eventBus, updateDecisionEngine, persistence);
        AppUtils.checkProvidesNonNull(manager);
        return manager;
    }

    @Override
    public SdkLifecycleManager get() {
        // Whether the manager shares a bus with other consumers depends on what eventBusProvider
        // returns.
        return providesSdkLifecycleManager(this.module, this.eventBusProvider.get(), this.updateDecisionEngineProvider.get(), this.persistenceProvider.get());
    }
}
