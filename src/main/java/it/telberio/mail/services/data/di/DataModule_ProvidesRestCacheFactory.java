/*
 * Supplies a RestCache from DataModule given an Android Context. The get method reads the Context
 * from its provider at call time and passes it, with the stored module, to the static helper,
 * which forwards to the module and fails on null.
 */
package it.telberio.mail.services.data.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.maor.rest.cache.RestCache;

/**
 * A {@link Factory} for
 * {@link DataModule#providesRestCache(Context)}.
 */
public final class DataModule_ProvidesRestCacheFactory implements Factory<RestCache> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    public DataModule_ProvidesRestCacheFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DataModule_ProvidesRestCacheFactory create(DataModule module,
            Provider<Context> contextProvider) {
        return new DataModule_ProvidesRestCacheFactory(module, contextProvider);
    }

    /**
     * Throws a NullPointerException through checkNotNullFromProvides if the module returns null
     * for the cache.
     */
    public static RestCache providesRestCache(DataModule instance, Context context) {
        RestCache cache = instance.providesRestCache(context);
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    @Override
    public RestCache get() {
        return providesRestCache(module, contextProvider.get());
    }
}
