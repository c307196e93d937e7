/*
 * Supplies an UpdatesDecisionEngine by calling providesUpdatesDecisionEngine on the stored
 * ServicesModule. With the ServicesModule shown, that is a new DailyUpdate each time. The result
 * passes through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;

import fi.Factory;

import app.common.util.AppUtils;

public final class ServicesModule_ProvidesUpdatesDecisionEngineFactory implements Factory<UpdatesDecisionEngine> {
    private final ServicesModule module;

    public ServicesModule_ProvidesUpdatesDecisionEngineFactory(ServicesModule module) {
        this.module = module;
    }

    public static ServicesModule_ProvidesUpdatesDecisionEngineFactory create(ServicesModule module) {
        return new ServicesModule_ProvidesUpdatesDecisionEngineFactory(module);
    }

    public static UpdatesDecisionEngine providesUpdatesDecisionEngine(ServicesModule instance) {
        UpdatesDecisionEngine engine = instance.providesUpdatesDecisionEngine();
        AppUtils.checkProvidesNonNull(engine);
        return engine;
    }

    @Override
    public UpdatesDecisionEngine get() {
        // Nothing is cached, so each call produces a separate engine.
        return providesUpdatesDecisionEngine(this.module);
    }
}
