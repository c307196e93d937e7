/*
 * Builds the ConfigService from an ObjectMapper and an OkHttpClient, resolving both providers each
 * time get() runs and passing them to the module method. In the component neither input provider
 * is memoized, but this factory is, so the service is created once with one mapper and one client.
 */
package it.telberio.maor.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.maor.rest.config.ConfigService;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvidesConfigServiceFactory implements Factory<ConfigService> {

    private final LibraryModule module;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public LibraryModule_ProvidesConfigServiceFactory(
            LibraryModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LibraryModule_ProvidesConfigServiceFactory create(
            LibraryModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider){

        return new LibraryModule_ProvidesConfigServiceFactory(module, objectMapperProvider, okHttpClientProvider);
    }

    public static ConfigService providesConfigService(
            LibraryModule instance,
            ObjectMapper objectMapper,
            OkHttpClient okHttpClient) {

        ConfigService providesAdapter = instance.providesConfigService(objectMapper, okHttpClient);
        // A null service from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override public ConfigService get() {
        // The mapper is fetched before the client. With the component's unmemoized factories, each
        // of them is a fresh module call.
        return providesConfigService(
                this.module,
                this.objectMapperProvider.get(),
                this.okHttpClientProvider.get());
    }

}
