/*
 * Builds a Persistence by asking a PersistenceModule for one, using a Context, a String Serializer
 * and a PersistenceScheduler taken from three providers. get() pulls one value from each provider,
 * in the order context, serializer, scheduler, and passes them with the stored module to the
 * static providesPersistenceManager. That static method can also be called directly when the
 * inputs are already at hand. The module's result passes through AppUtils.checkProvidesNonNull
 * before it is returned, and nothing is cached here.
 */
package com.melrerel.internal.di;

import android.content.Context;

import com.melrerel.internal.persistence.Persistence;
import com.melrerel.internal.persistence.PersistenceScheduler;
import com.melrerel.internal.persistence.Serializer;

import dp.Provider;

import fi.Factory;

import app.common.util.AppUtils;

public final class PersistenceModule_ProvidesPersistenceManagerFactory implements Factory<Persistence> {
    private final PersistenceModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Serializer<String>> serializerProvider;
    private final Provider<PersistenceScheduler> schedulerProvider;

    public PersistenceModule_ProvidesPersistenceManagerFactory(PersistenceModule module, Provider<Context> contextProvider, Provider<Serializer<String>> serializerProvider, Provider<PersistenceScheduler> schedulerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serializerProvider = serializerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static PersistenceModule_ProvidesPersistenceManagerFactory create(PersistenceModule module, Provider<Context> contextProvider, Provider<Serializer<String>> serializerProvider, Provider<PersistenceScheduler> schedulerProvider) {
        return new PersistenceModule_ProvidesPersistenceManagerFactory(module, contextProvider, serializerProvider, schedulerProvider);
    }

    public static Persistence providesPersistenceManager(PersistenceModule instance, Context context, Serializer<String> serializer, PersistenceScheduler scheduler) {
        Persistence persistence = instance.providesPersistenceManager(context, serializer, scheduler);
        AppUtils.checkProvidesNonNull(persistence);
        return persistence;
    }

    @Override
    public Persistence get() {
        // Each call asks every provider again and then asks the module again.
        return providesPersistenceManager(this.module, this.contextProvider.get(), this.serializerProvider.get(), this.schedulerProvider.get());
    }
}
