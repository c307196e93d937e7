/*
 * Builds a LatAndLonToPostalCodeService for Dagger from the endpoint configuration, a Jackson
 * ObjectMapper and an OkHttpClient, all handed to DataModule. get() resolves the three stored
 * providers and passes them to the static builder. The result is the service type that the
 * postal-code repository factory in this package takes as input, and that factory receives the
 * same configuration type again.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesLatAndLonToPostalCodeServiceFactory implements Factory<LatAndLonToPostalCodeService> {
  private final DataModule module;

  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLatAndLonToPostalCodeServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesLatAndLonToPostalCodeServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLatAndLonToPostalCodeServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * This is static so the service can be built from values already resolved elsewhere. get()
   * shares this path, including the Preconditions.checkNotNullFromProvides step.
   */
  public static LatAndLonToPostalCodeService providesLatAndLonToPostalCodeService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // The configuration, mapper and client are passed on as given. Only the module's return value
    // is checked for null here, not these inputs.
    LatAndLonToPostalCodeService service = module.providesLatAndLonToPostalCodeService(newsEndpointConfiguration, objectMapper, okHttpClient);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public LatAndLonToPostalCodeService get() {
    // Providers are resolved left to right on every call, so three lookups happen each time get()
    // runs.
    return providesLatAndLonToPostalCodeService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
