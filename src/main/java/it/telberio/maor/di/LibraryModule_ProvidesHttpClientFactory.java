/*
 * Builds an OkHttpClient from the module with the RestCache as its input. The component leaves
 * this factory unmemoized, so every get() from a consumer calls the module again.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.maor.rest.cache.RestCache;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {

    private final LibraryModule module;

    private final Provider<RestCache> restCacheProvider;

    public LibraryModule_ProvidesHttpClientFactory(LibraryModule module, Provider<RestCache> restCacheProvider) {
        this.module = module;
        this.restCacheProvider = restCacheProvider;
    }

    public static LibraryModule_ProvidesHttpClientFactory create(
            LibraryModule module,
            Provider<RestCache> restCacheProvider){

        return new LibraryModule_ProvidesHttpClientFactory(module, restCacheProvider);
    }

    public static OkHttpClient providesHttpClient(LibraryModule instance, RestCache restCache) {
        OkHttpClient providesAdapter = instance.providesHttpClient(restCache);
        // A null client from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public OkHttpClient get() {
        // The cache provider is memoized in the component, so every client made here receives the
        // same RestCache.
        return providesHttpClient(this.module, this.restCacheProvider.get());
    }

}
