/*
 * Supplies a PersistenceScheduler by calling providesPersistenceScheduler on the stored
 * PersistenceModule. The static method does the work, so callers can skip the factory object. Each
 * result passes through AppUtils.checkProvidesNonNull before it is returned.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.persistence.PersistenceScheduler;

import fi.Factory;

import app.common.util.AppUtils;

public final class PersistenceModule_ProvidesPersistenceSchedulerFactory implements Factory<PersistenceScheduler> {
    private final PersistenceModule module;

    public PersistenceModule_ProvidesPersistenceSchedulerFactory(PersistenceModule module) {
        this.module = module;
    }

    public static PersistenceModule_ProvidesPersistenceSchedulerFactory create(PersistenceModule module) {
        return new PersistenceModule_ProvidesPersistenceSchedulerFactory(module);
    }

    public static PersistenceScheduler providesPersistenceScheduler(PersistenceModule instance) {
        PersistenceScheduler scheduler = instance.providesPersistenceScheduler();
        AppUtils.checkProvidesNonNull(scheduler);
        return scheduler;
    }

    @Override
    public PersistenceScheduler get() {
        // Nothing is kept between calls, so each get() asks the module again.
        return providesPersistenceScheduler(this.module);
    }
}
