/*
 * Builds a ConverterOroscopoService from an ApiNewsEndpointConfiguration, an ObjectMapper and an
 * OkHttpClient, all drawn from providers at the time get() is called. The constructor and create
 * only record the module and the providers. get() delegates to the static
 * providesConverterOroscopoService, which calls the module and rejects a null result. Nothing is
 * cached here, so each get() call reaches DataModule.providesConverterOroscopoService again and
 * receives whatever it returns.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.converterOroscopo.ConverterOroscopoService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesConverterOroscopoServiceFactory implements Factory<ConverterOroscopoService> {
  private final DataModule module;

  /**
   * Read lazily. The configuration in effect when get() runs is the one passed to the module.
   */
  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesConverterOroscopoServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConverterOroscopoService get() {
    // Resolution order is configuration, then mapper, then HTTP client, following Java's
    // left-to-right argument evaluation. An exception from any provider propagates before the
    // module is called.
    return providesConverterOroscopoService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesConverterOroscopoServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesConverterOroscopoServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static ConverterOroscopoService providesConverterOroscopoService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // Applies the non-null rule to the module's return value: null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConverterOroscopoService(newsEndpointConfiguration, objectMapper, okHttpClient));
  }
}
