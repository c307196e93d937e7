/*
 * Supplies an AlraDexConfigService by resolving endpoint settings, an ObjectMapper and an
 * OkHttpClient and passing them to DataModule.providesAlraDexConfigService. get() only gathers the
 * three inputs from their providers. The static method makes the module call and rejects a null
 * result, and it can be used directly when the inputs are already at hand.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.alradex.AlraDexConfigService;

import okhttp3.OkHttpClient;

/**
 * Builds the AlraDexConfigService from the endpoint settings, an ObjectMapper and an
 * OkHttpClient.
 */
public final class DataModule_ProvidesAlraDexConfigServiceFactory implements Factory<AlraDexConfigService> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * HTTP client handed to the module with the mapper; where it comes from is left to whoever
   * supplies this provider.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesAlraDexConfigServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AlraDexConfigService get() {
    // Inputs are fetched in parameter order: endpoint, mapper, then client. No result is stored,
    // so every call asks all three providers and the module again.
    return providesAlraDexConfigService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesAlraDexConfigServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesAlraDexConfigServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static AlraDexConfigService providesAlraDexConfigService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    AlraDexConfigService service = instance.providesAlraDexConfigService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // A null service from the module fails here with NullPointerException rather than later at its
    // first use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
