/*
 * Dagger-generated factory that supplies a LiberoFunConfigService. It calls DataModule's
 * providesLiberoFunConfigService with an ApiEndpointConfiguration, a Jackson ObjectMapper and an
 * OkHttpClient, each obtained from its own provider. The constructor and create only keep
 * references. Each get() fetches one value from each provider, configuration, mapper and client in
 * that order, and passes them to the static method. That method throws if the module returns null.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.liberofun.LiberoFunConfigService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DataModule_ProvidesLiberoFunConfigServiceFactory implements Factory<LiberoFunConfigService> {
    /**
     * Module whose providesLiberoFunConfigService method does the construction; the factory never
     * builds the service itself.
     */
    private final DataModule module;

    private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

    /**
     * Supplies the Jackson mapper passed through to the module method unchanged.
     */
    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Supplies the OkHttp client passed through to the module method unchanged.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesLiberoFunConfigServiceFactory(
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
    public LiberoFunConfigService get() {
        // Every call resolves all three providers afresh; this class caches nothing, so repeated
        // get() calls reach the module method each time.
        return providesLiberoFunConfigService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
    }

    /**
     * Builds a factory around the given module and providers without calling any of them.
     */
    public static DataModule_ProvidesLiberoFunConfigServiceFactory create(
            DataModule module,
            Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesLiberoFunConfigServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
    }

    /**
     * Static form of the provision that takes ready values instead of providers.
     */
    public static LiberoFunConfigService providesLiberoFunConfigService(
            DataModule instance,
            ApiEndpointConfiguration apiEndpointConfiguration,
            ObjectMapper objectMapper,
            OkHttpClient okHttpClient) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        return Objects.requireNonNull(instance.providesLiberoFunConfigService(apiEndpointConfiguration, objectMapper, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
