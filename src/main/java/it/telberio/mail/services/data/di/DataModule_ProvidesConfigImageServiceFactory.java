/*
 * Hands out a ConfigImageService built by DataModule from an endpoint configuration, an
 * ObjectMapper and an OkHttpClient. The constructor and create() only store the module and the
 * three providers, so no input is read until get() runs. get() pulls one value from each provider
 * and passes them to the static providesConfigImageService. That method calls the module and
 * refuses a null result. Callers that already hold the three values can use the static method
 * directly, without building a factory.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.configimage.ConfigImageService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesConfigImageServiceFactory implements Factory<ConfigImageService> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesConfigImageServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigImageService get() {
    // The providers are read in the same order as the module method's parameters. This factory
    // keeps no instance, so each call goes back to the module.
    return providesConfigImageService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesConfigImageServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // The only work is storing references; a missing provider only shows up later, when get()
    // dereferences it.
    return new DataModule_ProvidesConfigImageServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static ConfigImageService providesConfigImageService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    ConfigImageService service = instance.providesConfigImageService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // Dagger's check throws NullPointerException if the module returned null, so a null service
    // fails here rather than at the point of use.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
