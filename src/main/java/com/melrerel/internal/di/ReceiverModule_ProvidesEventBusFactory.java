/*
 * Supplies an EventBus by calling providesEventBus on the stored ReceiverModule. The result passes
 * through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.eventbus.EventBus;

import fi.Factory;

import app.common.util.AppUtils;

public final class ReceiverModule_ProvidesEventBusFactory implements Factory<EventBus> {
    private final ReceiverModule module;

    public ReceiverModule_ProvidesEventBusFactory(ReceiverModule module) {
        this.module = module;
    }

    public static ReceiverModule_ProvidesEventBusFactory create(ReceiverModule module) {
        return new ReceiverModule_ProvidesEventBusFactory(module);
    }

    public static EventBus providesEventBus(ReceiverModule instance) {
        EventBus eventBus = instance.providesEventBus();
        AppUtils.checkProvidesNonNull(eventBus);
        return eventBus;
    }

    @Override
    public EventBus get() {
        // Whether callers share one bus depends only on what the module returns.
        return providesEventBus(this.module);
    }
}
