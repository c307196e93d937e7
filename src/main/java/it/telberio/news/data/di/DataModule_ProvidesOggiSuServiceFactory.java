/*
 * Supplies an OggiSuService by handing an endpoint configuration, a Jackson ObjectMapper and an
 * OkHttpClient to DataModule. get resolves the three providers in that order and forwards the
 * values to the static providesOggiSuService, which calls the module and rejects null. The static
 * method can also be called directly with values already in hand, skipping the providers. No
 * result is kept, so each get yields whatever the module method returns on that call.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.oggiSu.OggiSuService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesOggiSuServiceFactory implements Factory<OggiSuService> {
  private final DataModule module;

  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The client is requested only when get runs, not when the factory is built.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesOggiSuServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OggiSuService get() {
    return providesOggiSuService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesOggiSuServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesOggiSuServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static OggiSuService providesOggiSuService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    OggiSuService service = instance.providesOggiSuService(newsEndpointConfiguration, objectMapper, okHttpClient);
    // Rejects a null service with a NullPointerException, so null is never handed to an injection
    // site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
