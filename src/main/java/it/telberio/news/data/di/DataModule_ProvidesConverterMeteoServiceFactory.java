/*
 * Builds a ConverterMeteoService by taking an endpoint configuration, an ObjectMapper and an
 * OkHttpClient from their providers and handing them to DataModule.providesConverterMeteoService.
 * Construction is deferred: the constructor and create store references only, and every get()
 * resolves all three providers and calls the module once. The static providesConverterMeteoService
 * is the shared path for both get() and direct callers, and it fails fast when the module yields
 * null.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.telberio.news.data.ApiNewsEndpointConfiguration;
import it.telberio.news.data.rest.converterMeteo.ConverterMeteoService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesConverterMeteoServiceFactory implements Factory<ConverterMeteoService> {
  private final DataModule module;

  /**
   * The configuration is read through this provider at each get() call, not at construction, so
   * the value bound at that moment is the one used.
   */
  private final Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesConverterMeteoServiceFactory(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.newsEndpointConfigurationProvider = newsEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConverterMeteoService get() {
    // The order of resolution is configuration, then mapper, then HTTP client. A failure in an
    // earlier provider means the later ones are never asked.
    return providesConverterMeteoService(module, newsEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesConverterMeteoServiceFactory create(DataModule module,
      Provider<ApiNewsEndpointConfiguration> newsEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesConverterMeteoServiceFactory(module, newsEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static ConverterMeteoService providesConverterMeteoService(DataModule instance,
      ApiNewsEndpointConfiguration newsEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null result into a NullPointerException, so a module that
    // returns null fails here and not later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesConverterMeteoService(newsEndpointConfiguration, objectMapper, okHttpClient));
  }
}
