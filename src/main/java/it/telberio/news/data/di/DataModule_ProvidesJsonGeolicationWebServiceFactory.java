package it.telberio.news.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.jsonGeolocationWebService.JsonGeolocationWebService;

import okhttp3.OkHttpClient;

/**
 * Supplies the JsonGeolocationWebService from the endpoint configuration, the object mapper and
 * the HTTP client. The service is built anew on every get() because this class stores no result.
 */
public final class DataModule_ProvidesJsonGeolicationWebServiceFactory implements c_2<JsonGeolocationWebService> {
  private final DataModule module;

  private final a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor only keeps the providers. No dependency is resolved until get() runs, so
   * building this factory has no side effects on them.
   */
  public DataModule_ProvidesJsonGeolicationWebServiceFactory(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesJsonGeolicationWebServiceFactory create(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesJsonGeolicationWebServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Static entry point for callers that already hold the three resolved values. get() routes
   * through it, so the module call and the b_2.q step stay identical on both paths.
   */
  public static JsonGeolocationWebService providesJsonGeolicationWebService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    JsonGeolocationWebService service = module.providesJsonGeolicationWebService(newsEndpointConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }

  @Override
  public JsonGeolocationWebService get() {
    // Providers are asked in argument order: endpoint configuration first, then object mapper,
    // then HTTP client.
    return providesJsonGeolicationWebService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
