package it.telberio.mail.services.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.tuttocitta.LocationService;

import okhttp3.OkHttpClient;

/**
 * Supplies the LocationService that DataModule_ProvidesLocationRepositoryFactory consumes. It is
 * built from the endpoint configuration, the s_2 value and the HTTP client.
 */
public final class DataModule_ProvidesLocationServiceFactory implements c_2<LocationService> {
  private final DataModule module;

  private final a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLocationServiceFactory(DataModule module,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LocationService get() {
    // Reads the three sources in argument order on every call. No service is kept between calls.
    return providesLocationService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLocationServiceFactory create(DataModule module,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLocationServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static LocationService providesLocationService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    // The module does the building. The result passes through b_2.q and the same reference is
    // returned.
    LocationService service = instance.providesLocationService(apiEndpointConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }
}
