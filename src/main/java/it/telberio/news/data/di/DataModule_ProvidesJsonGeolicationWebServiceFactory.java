/*
 * Supplies a JsonGeolocationWebService to Dagger by passing the endpoint configuration, a Jackson
 * ObjectMapper and an OkHttpClient to DataModule. get() resolves the three providers and hands the
 * values to the static builder, which calls the module and rejects a null result. No instance is
 * kept between calls, so any reuse of the service depends on how the providers and the module
 * behave. The produced type is the one the geolocation repository factory in this package takes as
 * its service input.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesJsonGeolicationWebServiceFactory implements Factory<JsonGeolocationWebService> {
  private final DataModule module;

  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesJsonGeolicationWebServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesJsonGeolicationWebServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesJsonGeolicationWebServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Static entry point for callers that already hold the three resolved values. get() routes
   * through it, so the module call and the Preconditions.checkNotNullFromProvides step stay identical on both paths.
   */
  public static JsonGeolocationWebService providesJsonGeolicationWebService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    JsonGeolocationWebService service = module.providesJsonGeolicationWebService(newsEndpointConfiguration, objectMapper, okHttpClient);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public JsonGeolocationWebService get() {
    // Java evaluates arguments left to right, so the configuration is resolved first, then the
    // mapper, then the client. A provider that throws stops the later ones from running.
    return providesJsonGeolicationWebService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
