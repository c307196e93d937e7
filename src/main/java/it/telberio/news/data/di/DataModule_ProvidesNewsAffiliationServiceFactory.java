/*
 * Builds a NewsAffiliationService for Dagger from the endpoint configuration, a Jackson
 * ObjectMapper and an OkHttpClient, handed to DataModule.providesNewsAffiliationService. get()
 * pulls one value from each provider and goes through the static builder. Its output is the input
 * type of the news affiliation repository factory, which also takes the configuration again.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.newsAffiliation.NewsAffiliationService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesNewsAffiliationServiceFactory implements Factory<NewsAffiliationService> {
  private final DataModule module;

  /**
   * The configuration is the only input specific to this service; the mapper and client types
   * recur across the service factories in this package.
   */
  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesNewsAffiliationServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesNewsAffiliationServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesNewsAffiliationServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Lets a caller with the three values in hand build the service without a factory. get() runs
   * the same code, including Preconditions.checkNotNullFromProvides.
   */
  public static NewsAffiliationService providesNewsAffiliationService(DataModule module,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    NewsAffiliationService service = module.providesNewsAffiliationService(newsEndpointConfiguration, objectMapper, okHttpClient);
    // Stops a null service from the module with an exception instead of letting it reach the
    // caller.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public NewsAffiliationService get() {
    // Each call makes three provider lookups, in the order configuration, mapper, client, and
    // nothing from an earlier call is reused here.
    return providesNewsAffiliationService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
