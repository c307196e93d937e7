/*
 * Supplies an UpdatesDecisionEngine by calling providesUpdatesDecisionEngine on the stored
 * ReceiverModule. The static method does the work, so callers can bypass the factory object. The
 * result passes through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;

import fi.Factory;

import app.common.util.AppUtils;

public final class ReceiverModule_ProvidesUpdatesDecisionEngineFactory implements Factory<UpdatesDecisionEngine> {
    private final ReceiverModule module;

    public ReceiverModule_ProvidesUpdatesDecisionEngineFactory(ReceiverModule module) {
        this.module = module;
    }

    public static ReceiverModule_ProvidesUpdatesDecisionEngineFactory create(ReceiverModule module) {
        return new ReceiverModule_ProvidesUpdatesDecisionEngineFactory(module);
    }

    public static UpdatesDecisionEngine providesUpdatesDecisionEngine(ReceiverModule instance) {
        UpdatesDecisionEngine engine = instance.providesUpdatesDecisionEngine();
        AppUtils.checkProvidesNonNull(engine);
        return engine;
    }

    @Override
    public UpdatesDecisionEngine get() {
        // No value is held here, so each call reaches the module.
        return providesUpdatesDecisionEngine(this.module);
    }
}
