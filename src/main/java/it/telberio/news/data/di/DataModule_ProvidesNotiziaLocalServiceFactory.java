/*
 * Creates a NotiziaLocalService from the endpoint configuration, a Jackson ObjectMapper and an
 * OkHttpClient by calling DataModule.providesNotiziaLocalService. get() resolves the three
 * providers and sends the values through the static method. Its output is the service type
 * consumed by the notizia local repository factory.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.notiziaLocal.NotiziaLocalService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesNotiziaLocalServiceFactory implements Factory<NotiziaLocalService> {
  private final DataModule module;

  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesNotiziaLocalServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesNotiziaLocalServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesNotiziaLocalServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Static so a caller that already holds the configuration, mapper and client can build the
   * service without a factory instance; get() uses the same path.
   */
  public static NotiziaLocalService providesNotiziaLocalService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    NotiziaLocalService service = module.providesNotiziaLocalService(newsEndpointConfiguration, objectMapper, okHttpClient);
    // Throws if the module returned null, so a null service is never returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public NotiziaLocalService get() {
    // Resolved left to right on each call, so a throwing provider stops the later lookups.
    return providesNotiziaLocalService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
