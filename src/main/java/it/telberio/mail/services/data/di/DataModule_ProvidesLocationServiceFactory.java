/*
 * Builds a LocationService through DataModule. The constructor and create() only record the module
 * and the providers for the endpoint configuration, the ObjectMapper and the OkHttpClient. get()
 * resolves all three and calls the static helper, which invokes the module and stops a null
 * result. It takes the same three input types as the config-image service factory.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.tuttocitta.LocationService;

import okhttp3.OkHttpClient;

/**
 * Supplies the LocationService that DataModule_ProvidesLocationRepositoryFactory consumes. It is
 * built from the endpoint configuration, the ObjectMapper value and the HTTP client.
 */
public final class DataModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  private final DataModule module;

  /**
   * This is the same ApiEndpointConfiguration type used by the config-image and RalbeTro
   * factories.
   */
  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLocationServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LocationService get() {
    // Arguments are read in the module's parameter order. This factory keeps no state, so a new
    // call reaches the module each time.
    return providesLocationService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLocationServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLocationServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Being static, this lets a caller that already has the resolved inputs get a service without
   * creating a factory.
   */
  public static LocationService providesLocationService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    LocationService service = instance.providesLocationService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // A null from providesLocationService causes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
