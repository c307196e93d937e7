/*
 * Builds a ConfigNewsService from three collaborators: an ApiNewsEndpointConfiguration, a Jackson
 * ObjectMapper and an OkHttpClient. The constructor and create only store the module and the three
 * providers, and no work happens until get(). get() then resolves each provider and delegates to
 * DataModule.providesConfigNewsService through the static method. That static method can also be
 * called directly with ready-made objects, and it applies the same non-null check.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.configNews.ConfigNewsService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesConfigNewsServiceFactory implements Factory<ConfigNewsService> {
  private final DataModule module;

  /**
   * Resolved on every get(). Whether the same configuration object comes back each time depends on
   * how this provider is bound, not on this class.
   */
  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesConfigNewsServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigNewsService get() {
    // The providers are resolved in argument order: configuration, then mapper, then HTTP client.
    // If any of them throws, the call stops before the module is reached.
    return providesConfigNewsService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesConfigNewsServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesConfigNewsServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static ConfigNewsService providesConfigNewsService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigNewsService(newsEndpointConfiguration, objectMapper, okHttpClient));
  }
}
