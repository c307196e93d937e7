/*
 * Produces a ShowcaseProductConfigRepository by passing a ShowcaseProductConfigService and an
 * ApiEndpointConfiguration to DataModule. Construction only stores the module and the two
 * providers. The get method asks each provider for a value, service first and then configuration,
 * and routes both through the static helper, which calls the module and refuses a null repository.
 * The factory keeps no result, so each get repeats the module call.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.showcase.ShowcaseProductConfigService;
import it.telberio.mail.services.domain.repository.ShowcaseProductConfigRepository;

/**
 * A {@link Factory} for
 * {@link DataModule#providesShowcaseProductConfigRepository(ShowcaseProductConfigService, ApiEndpointConfiguration)}.
 */
public final class DataModule_ProvidesShowcaseProductConfigRepositoryFactory implements Factory<ShowcaseProductConfigRepository> {
    private final DataModule module;

    private final Provider<ShowcaseProductConfigService> showcaseProductConfigServiceProvider;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    public DataModule_ProvidesShowcaseProductConfigRepositoryFactory(DataModule module,
            Provider<ShowcaseProductConfigService> showcaseProductConfigServiceProvider,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
        this.module = module;
        this.showcaseProductConfigServiceProvider = showcaseProductConfigServiceProvider;
        this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    }

    public static DataModule_ProvidesShowcaseProductConfigRepositoryFactory create(DataModule module,
            Provider<ShowcaseProductConfigService> showcaseProductConfigServiceProvider,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
        return new DataModule_ProvidesShowcaseProductConfigRepositoryFactory(module, showcaseProductConfigServiceProvider, apiEndpointConfigurationProvider);
    }

    /**
     * Static entry point that skips the providers. Because checkNotNullFromProvides throws a
     * NullPointerException when the module returns null, a caller only ever receives a non-null
     * repository.
     */
    public static ShowcaseProductConfigRepository providesShowcaseProductConfigRepository(
            DataModule instance, ShowcaseProductConfigService showcaseProductConfigService,
            ApiEndpointConfiguration apiEndpointConfiguration) {
        ShowcaseProductConfigRepository repository = instance.providesShowcaseProductConfigRepository(showcaseProductConfigService, apiEndpointConfiguration);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    @Override
    public ShowcaseProductConfigRepository get() {
        // Provider values are read on every call, in the order the module method's parameters
        // expect: the service, then the endpoint configuration.
        return providesShowcaseProductConfigRepository(module, showcaseProductConfigServiceProvider.get(), apiEndpointConfigurationProvider.get());
    }
}
