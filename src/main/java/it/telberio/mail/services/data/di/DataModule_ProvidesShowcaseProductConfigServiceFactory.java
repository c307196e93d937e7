/*
 * Creates a ShowcaseProductConfigService via DataModule from an endpoint configuration, an
 * ObjectMapper and an OkHttpClient. The constructor and create keep the module and three
 * providers. The get method fetches one value from each provider, in parameter order, and hands
 * them to the static helper, which calls the module and raises an error on a null service. Nothing
 * is cached, so the module runs on every get.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.showcase.ShowcaseProductConfigService;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for
 * {@link DataModule#providesShowcaseProductConfigService(ApiEndpointConfiguration, ObjectMapper, OkHttpClient)}.
 */
public final class DataModule_ProvidesShowcaseProductConfigServiceFactory implements Factory<ShowcaseProductConfigService> {
    private final DataModule module;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesShowcaseProductConfigServiceFactory(DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Static alternative to the constructor, with the same argument order.
     */
    public static DataModule_ProvidesShowcaseProductConfigServiceFactory create(DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesShowcaseProductConfigServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
    }

    /**
     * Calls the module with the three arguments in the same order. Through
     * checkNotNullFromProvides it throws a NullPointerException rather than return null.
     */
    public static ShowcaseProductConfigService providesShowcaseProductConfigService(
            DataModule instance, ApiEndpointConfiguration apiEndpointConfiguration,
            ObjectMapper objectMapper, OkHttpClient okHttpClient) {
        ShowcaseProductConfigService service = instance.providesShowcaseProductConfigService(apiEndpointConfiguration, objectMapper, okHttpClient);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ShowcaseProductConfigService get() {
        // Each get pulls values from all three providers; whether those values are shared
        // instances is up to the providers.
        return providesShowcaseProductConfigService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
    }
}
