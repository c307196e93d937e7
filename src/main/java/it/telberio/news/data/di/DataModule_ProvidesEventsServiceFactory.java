/*
 * Builds an EventsService from an endpoint configuration, an ObjectMapper and an OkHttpClient
 * taken from their providers. The constructor and create merely capture the module and providers.
 * Each get() resolves all three and calls DataModule.providesEventsService through the static
 * method, which throws if the module returns null. That static method can also be called directly
 * with ready objects.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.events.EventsService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesEventsServiceFactory implements Factory<EventsService> {
  private final DataModule module;

  /**
   * Looked up lazily on each get(), not at construction.
   */
  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesEventsServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EventsService get() {
    // Order of resolution: configuration, then mapper, then HTTP client. A provider that throws
    // stops the call before the module runs.
    return providesEventsService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesEventsServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesEventsServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static EventsService providesEventsService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // Enforces that the module never yields null. A null result throws a NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesEventsService(newsEndpointConfiguration, objectMapper, okHttpClient));
  }
}
