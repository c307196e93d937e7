/*
 * Supplies a SapereAlmanaccoService by passing an endpoint configuration, a Jackson ObjectMapper
 * and an OkHttpClient to DataModule. get resolves the three providers in that order, then the
 * static providesSapereAlmanaccoService calls the module and rejects a null result. The three
 * values are requested only when get runs, not when the factory is created, and none are kept
 * afterwards, so each get calls the module method afresh.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.sapereAlmanacco.SapereAlmanaccoService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesSapereAlmanaccoServiceFactory implements Factory<SapereAlmanaccoService> {
  private final DataModule module;

  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesSapereAlmanaccoServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SapereAlmanaccoService get() {
    // The argument order must match the static method's parameters; the configuration, mapper and
    // client are distinct types, so a mismatch fails to compile rather than passing the wrong
    // values.
    return providesSapereAlmanaccoService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesSapereAlmanaccoServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesSapereAlmanaccoServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static SapereAlmanaccoService providesSapereAlmanaccoService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    SapereAlmanaccoService service = instance.providesSapereAlmanaccoService(newsEndpointConfiguration, objectMapper, okHttpClient);
    // Throws a NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
