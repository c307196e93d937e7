/*
 * Builds a DetailNotizieService from an ApiNewsEndpointConfiguration, an ObjectMapper and an
 * OkHttpClient. Each one is obtained from its provider when get() runs, and the constructor and
 * create do no more than store the module and providers. get() delegates to the static
 * providesDetailNotizieService, which calls DataModule.providesDetailNotizieService and throws on
 * a null result. Because nothing is cached here, repeated get() calls each invoke the module.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.detailNotizie.DetailNotizieService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesDetailNotizieServiceFactory implements Factory<DetailNotizieService> {
  private final DataModule module;

  /**
   * Consulted at each get(), so the configuration bound at call time is what the module receives.
   */
  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesDetailNotizieServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DetailNotizieService get() {
    // Providers run in the order configuration, mapper, HTTP client. If one throws, the later ones
    // and the module are not called.
    return providesDetailNotizieService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesDetailNotizieServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesDetailNotizieServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static DetailNotizieService providesDetailNotizieService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides makes a null result from the module fail immediately with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailNotizieService(newsEndpointConfiguration, objectMapper, okHttpClient));
  }
}
