package it.telberio.news.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService;

import okhttp3.OkHttpClient;

/**
 * Supplies the NotiziaLocalService from the endpoint configuration, the object mapper and the HTTP
 * client. Each get() builds through the module again because no instance is held here.
 */
public final class DataModule_ProvidesNotiziaLocalServiceFactory implements c_2<NotiziaLocalService> {
  private final DataModule module;

  private final a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved when the factory is created.
   */
  public DataModule_ProvidesNotiziaLocalServiceFactory(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesNotiziaLocalServiceFactory create(DataModule module,
      a_2<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesNotiziaLocalServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Callable without a factory when all three inputs are already resolved. get() delegates here so
   * both paths stay the same.
   */
  public static NotiziaLocalService providesNotiziaLocalService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    NotiziaLocalService service = module.providesNotiziaLocalService(newsEndpointConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }

  @Override
  public NotiziaLocalService get() {
    // Evaluation order is configuration, then object mapper, then HTTP client.
    return providesNotiziaLocalService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
