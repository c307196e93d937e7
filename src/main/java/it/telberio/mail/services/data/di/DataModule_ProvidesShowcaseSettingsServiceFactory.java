/*
 * Obtains a ShowcaseSettingsService from DataModule using an endpoint configuration, an
 * ObjectMapper and an OkHttpClient. The module and three matching providers are held from
 * construction. The get method resolves each provider once per call, in that order, and sends the
 * values to the static helper, which invokes the module and fails on null. Each get triggers a new
 * module call because the factory stores no service.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.showcase.ShowcaseSettingsService;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for
 * {@link DataModule#providesShowcaseSettingsService(ApiEndpointConfiguration, ObjectMapper, OkHttpClient)}.
 */
public final class DataModule_ProvidesShowcaseSettingsServiceFactory implements Factory<ShowcaseSettingsService> {
    private final DataModule module;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesShowcaseSettingsServiceFactory(DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Equivalent to the constructor; the parameters keep the same order.
     */
    public static DataModule_ProvidesShowcaseSettingsServiceFactory create(DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesShowcaseSettingsServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
    }

    /**
     * Entry point for callers that already hold the three dependencies. checkNotNullFromProvides
     * throws a NullPointerException if the module returns null.
     */
    public static ShowcaseSettingsService providesShowcaseSettingsService(DataModule instance,
            ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
            OkHttpClient okHttpClient) {
        ShowcaseSettingsService service = instance.providesShowcaseSettingsService(apiEndpointConfiguration, objectMapper, okHttpClient);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ShowcaseSettingsService get() {
        // Provider lookups happen here rather than at construction, one per dependency on each
        // call.
        return providesShowcaseSettingsService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
    }
}
