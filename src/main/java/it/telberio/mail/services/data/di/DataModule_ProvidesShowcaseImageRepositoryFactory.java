/*
 * Builds a ShowcaseImageRepository through DataModule from three dependencies: a
 * ConfigImageService, an ApiEndpointConfiguration and an OkHttpClient. The module and one provider
 * per dependency are fixed at construction. Each get resolves all three providers in that order
 * and passes them to the static helper, which calls the module and guards against a null
 * repository. No repository is kept between calls, so whether an instance is reused depends on the
 * providers and the module method.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.configimage.ConfigImageService;
import it.telberio.mail.services.domain.repository.ShowcaseImageRepository;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for
 * {@link DataModule#providesShowcaseImageRepository(ConfigImageService, ApiEndpointConfiguration, OkHttpClient)}.
 */
public final class DataModule_ProvidesShowcaseImageRepositoryFactory implements Factory<ShowcaseImageRepository> {
    private final DataModule module;

    private final Provider<ConfigImageService> configImageServiceProvider;

    private final Provider<ApiEndpointConfiguration> endpointConfigurationProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesShowcaseImageRepositoryFactory(DataModule module,
            Provider<ConfigImageService> configImageServiceProvider,
            Provider<ApiEndpointConfiguration> endpointConfigurationProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.configImageServiceProvider = configImageServiceProvider;
        this.endpointConfigurationProvider = endpointConfigurationProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Gives the same result as the public constructor, and takes its arguments in the same order.
     */
    public static DataModule_ProvidesShowcaseImageRepositoryFactory create(DataModule module,
            Provider<ConfigImageService> configImageServiceProvider,
            Provider<ApiEndpointConfiguration> endpointConfigurationProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesShowcaseImageRepositoryFactory(module, configImageServiceProvider, endpointConfigurationProvider, okHttpClientProvider);
    }

    /**
     * Can be used directly when the caller already holds all three dependencies. The module method
     * receives them unchanged, and a null result ends in a NullPointerException.
     */
    public static ShowcaseImageRepository providesShowcaseImageRepository(DataModule instance,
            ConfigImageService configImageService,
            ApiEndpointConfiguration apiEndpointConfiguration, OkHttpClient okHttpClient) {
        ShowcaseImageRepository repository = instance.providesShowcaseImageRepository(configImageService, apiEndpointConfiguration, okHttpClient);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ShowcaseImageRepository get() {
        return providesShowcaseImageRepository(module, configImageServiceProvider.get(), endpointConfigurationProvider.get(), okHttpClientProvider.get());
    }
}
