/*
 * Supplies a MainShowcaseService from endpoint settings, an ObjectMapper and an OkHttpClient by
 * way of DataModule.providesMainShowcaseService. get() pulls the three values from their providers
 * and passes them to the static method. That method calls the module and fails fast on null. The
 * result of this factory can in turn feed the showcase repository factory's service provider.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.showcase.MainShowcaseService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesMainShowcaseServiceFactory implements Factory<MainShowcaseService> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  /**
   * Mapper passed unchanged to the module for building the service.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesMainShowcaseServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MainShowcaseService get() {
    // Providers are asked in order: endpoint, mapper, client. Each get() repeats the whole chain
    // because nothing is stored.
    return providesMainShowcaseService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesMainShowcaseServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesMainShowcaseServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static MainShowcaseService providesMainShowcaseService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    MainShowcaseService service = instance.providesMainShowcaseService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // Throws NullPointerException when the module returns null instead of a service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
