/*
 * Dagger-generated factory that supplies an LsbService. It calls DataModule's providesLsbService
 * with an ApiEndpointConfiguration, an ObjectMapper and an OkHttpClient. The constructor and
 * create only store the module and three providers. Each get() resolves the providers in field
 * order, configuration, mapper and client, and delegates to the static providesLsbService, which
 * rejects a null result. DataModule_ProvidesLsbStaticResponseRepositoryFactory takes an LsbService
 * through a provider, so it can consume instances of this type.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.lsb.LsbService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DataModule_ProvidesLsbServiceFactory implements Factory<LsbService> {
    /**
     * Module instance that actually creates the LsbService from the three dependencies.
     */
    private final DataModule module;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesLsbServiceFactory(
            DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public LsbService get() {
        // All three providers are asked for a value on each call; nothing is cached here.
        return providesLsbService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
    }

    /**
     * Equivalent to the constructor; it stores references only and triggers no provider.
     */
    public static DataModule_ProvidesLsbServiceFactory create(
            DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesLsbServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
    }

    /**
     * Static form that takes already-resolved dependencies instead of providers.
     */
    public static LsbService providesLsbService(
            DataModule instance,
            ApiEndpointConfiguration apiEndpointConfiguration,
            ObjectMapper objectMapper,
            OkHttpClient okHttpClient) {
        // Throws NullPointerException with this message if the module method returns null.
        return Objects.requireNonNull(instance.providesLsbService(apiEndpointConfiguration, objectMapper, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
