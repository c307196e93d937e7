/*
 * Builds a ConfigRepository from the module, given a config service and an OkHttpClient that are
 * fetched from their providers only when get() runs. The static helper does the module call and
 * the null check, so get() just resolves the two providers and passes their values on.
 */
package it.telberio.maor.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.maor.rest.config.ConfigRepository;
import it.telberio.maor.rest.config.ConfigService;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvidesConfigRepositoryFactory implements Factory<ConfigRepository> {

    private final LibraryModule module;

    private final Provider<ConfigService> configServiceProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public LibraryModule_ProvidesConfigRepositoryFactory(
            LibraryModule module,
            Provider<ConfigService> configServiceProvider,
            Provider<OkHttpClient> okHttpClientProvider){

        this.module = module;
        this.configServiceProvider = configServiceProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LibraryModule_ProvidesConfigRepositoryFactory create(
            LibraryModule module,
            Provider<ConfigService> configServiceProvider,
            Provider<OkHttpClient> okHttpClientProvider) {

        return new LibraryModule_ProvidesConfigRepositoryFactory(module, configServiceProvider, okHttpClientProvider);
    }

    public static ConfigRepository providesConfigRepository(
            LibraryModule instance,
            ConfigService configService,
            OkHttpClient okHttpClient) {

        ConfigRepository providesAdapter = instance.providesConfigRepository(configService, okHttpClient);
        // A null repository from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public ConfigRepository get() {
        // The service is fetched before the client. In the component the client provider is not
        // memoized, so this asks the module for a client again instead of reusing the one inside
        // the config service.
        return providesConfigRepository(
                this.module,
                this.configServiceProvider.get(),
                this.okHttpClientProvider.get());
    }

}
