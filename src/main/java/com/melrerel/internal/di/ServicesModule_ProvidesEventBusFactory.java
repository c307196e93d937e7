/*
 * Supplies an EventBus by calling providesEventBus on the stored ServicesModule. The result passes
 * through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;

import fi.Factory;

import app.common.util.AppUtils;

public final class ServicesModule_ProvidesEventBusFactory implements Factory<EventBus> {
    private final ServicesModule module;

    public ServicesModule_ProvidesEventBusFactory(ServicesModule module) {
        this.module = module;
    }

    public static ServicesModule_ProvidesEventBusFactory create(ServicesModule module) {
        return new ServicesModule_ProvidesEventBusFactory(module);
    }

    public static EventBus providesEventBus(ServicesModule instance) {
        EventBus eventBus = instance.providesEventBus();
        AppUtils.checkProvidesNonNull(eventBus);
        return eventBus;
    }

    @Override
    public EventBus get() {
        // ServicesModule creates a new SimpleEventBus per call, so each get() yields a distinct
        // bus.
        return providesEventBus(this.module);
    }
}
