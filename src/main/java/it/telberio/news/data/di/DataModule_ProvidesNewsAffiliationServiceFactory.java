package it.telberio.news.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationService;

import okhttp3.OkHttpClient;

/**
 * Supplies the NewsAffiliationService from the endpoint configuration, the object mapper and the
 * HTTP client. No instance is kept, so each get() goes back through the module.
 */
public final class DataModule_ProvidesNewsAffiliationServiceFactory implements c_2<NewsAffiliationService> {
  private final DataModule module;

  private final a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor keeps the three providers unresolved, so creating the factory requests none of
   * them.
   */
  public DataModule_ProvidesNewsAffiliationServiceFactory(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesNewsAffiliationServiceFactory create(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesNewsAffiliationServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Lets a caller with the three values in hand build the service without a factory. get() runs
   * the same code, including b_2.q.
   */
  public static NewsAffiliationService providesNewsAffiliationService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    NewsAffiliationService service = module.providesNewsAffiliationService(newsEndpointConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }

  @Override
  public NewsAffiliationService get() {
    // Arguments resolve left to right: configuration, object mapper, HTTP client.
    return providesNewsAffiliationService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
