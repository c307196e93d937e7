/*
 * Yields a ShowcaseSettingsRepository by giving a ShowcaseSettingsService and an
 * ApiEndpointConfiguration to DataModule. The module and two providers are stored once. Each get
 * reads both providers and passes the values through the static helper, which forwards them to the
 * module and rejects a null repository. This factory holds no repository between calls.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.showcase.ShowcaseSettingsService;
import it.telberio.mail.services.domain.repository.ShowcaseSettingsRepository;

/**
 * A {@link Factory} for
 * {@link DataModule#providesShowcaseSettingsRepository(ShowcaseSettingsService, ApiEndpointConfiguration)}.
 */
public final class DataModule_ProvidesShowcaseSettingsRepositoryFactory implements Factory<ShowcaseSettingsRepository> {
    private final DataModule module;

    /**
     * Supplies the ShowcaseSettingsService, which the module method takes as its first dependency
     * argument.
     */
    private final Provider<ShowcaseSettingsService> showcaseProductConfigServiceProvider;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    public DataModule_ProvidesShowcaseSettingsRepositoryFactory(DataModule module,
            Provider<ShowcaseSettingsService> showcaseProductConfigServiceProvider,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
        this.module = module;
        this.showcaseProductConfigServiceProvider = showcaseProductConfigServiceProvider;
        this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    }

    public static DataModule_ProvidesShowcaseSettingsRepositoryFactory create(DataModule module,
            Provider<ShowcaseSettingsService> showcaseProductConfigServiceProvider,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
        return new DataModule_ProvidesShowcaseSettingsRepositoryFactory(module, showcaseProductConfigServiceProvider, apiEndpointConfigurationProvider);
    }

    /**
     * If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
     * value returned here is never null.
     */
    public static ShowcaseSettingsRepository providesShowcaseSettingsRepository(DataModule instance,
            ShowcaseSettingsService showcaseProductConfigService,
            ApiEndpointConfiguration apiEndpointConfiguration) {
        ShowcaseSettingsRepository repository = instance.providesShowcaseSettingsRepository(showcaseProductConfigService, apiEndpointConfiguration);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ShowcaseSettingsRepository get() {
        // Both providers are queried on each call, the service before the configuration.
        return providesShowcaseSettingsRepository(module, showcaseProductConfigServiceProvider.get(), apiEndpointConfigurationProvider.get());
    }
}
