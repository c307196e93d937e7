package it.telberio.mail.services.data.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.cache3.KeyValueCache;

/**
 * A {@link Factory} for
 * {@link DataModule#providesRestCache(Context)}.
 */
public final class DataModule_ProvidesRestCacheFactory implements Factory<KeyValueCache> {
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
     * Same path as get(), usable with a Context already at hand; the Context goes straight to the
     * module.
     */
    public static KeyValueCache providesRestCache(DataModule instance, Context context) {
        KeyValueCache cache = instance.providesRestCache(context);
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    /**
     * Each call asks contextProvider again and calls the module again; no cache instance is kept
     * here.
     */
    @Override
    public KeyValueCache get() {
        return providesRestCache(module, contextProvider.get());
    }
}
