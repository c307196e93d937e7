package it.telberio.news.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.latitudeAndLongitude.LatAndLonToPostalCodeService;

import okhttp3.OkHttpClient;

/**
 * Supplies the LatAndLonToPostalCodeService from the endpoint configuration, the object mapper and
 * the HTTP client. No instance is held here, so each get() builds through the module again.
 */
public final class DataModule_ProvidesLatAndLonToPostalCodeServiceFactory implements c_2<LatAndLonToPostalCodeService> {
  private final DataModule module;

  private final a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  /**
   * The three providers are kept unresolved. Creating this factory requests none of them.
   */
  public DataModule_ProvidesLatAndLonToPostalCodeServiceFactory(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesLatAndLonToPostalCodeServiceFactory create(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLatAndLonToPostalCodeServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * This is static so the service can be built from values already resolved elsewhere. get()
   * shares this path, including the b_2.q step.
   */
  public static LatAndLonToPostalCodeService providesLatAndLonToPostalCodeService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    LatAndLonToPostalCodeService service = module.providesLatAndLonToPostalCodeService(newsEndpointConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }

  @Override
  public LatAndLonToPostalCodeService get() {
    // Evaluation is left to right: configuration, then object mapper, then HTTP client.
    return providesLatAndLonToPostalCodeService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
