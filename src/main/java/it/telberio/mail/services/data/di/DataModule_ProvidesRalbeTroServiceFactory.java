/*
 * Supplies a RalbeTroService that DataModule builds from an ApiEndpointConfiguration, an
 * ObjectMapper and an OkHttpClient. Nothing is resolved at construction time. get() reads the
 * three providers in order and passes the values to the static helper, which calls the module and
 * throws on null. The RalbeTro repository factory reads this service through its
 * ralbeTroServiceProvider.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;

import okhttp3.OkHttpClient;

/**
 * Supplies RalbeTroService from the endpoint configuration, the ObjectMapper value and the HTTP client.
 * These are the same three inputs that the config-image and location services take.
 */
public final class DataModule_ProvidesRalbeTroServiceFactory implements Factory<RalbeTroService> {
  private final DataModule module;

  /**
   * The repository factory holds a separate provider for the same configuration type.
   */
  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesRalbeTroServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RalbeTroService get() {
    // A fresh module call happens on every get(), because this class stores no service.
    return providesRalbeTroService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesRalbeTroServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesRalbeTroServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Usable without a factory when the endpoint configuration, mapper and client are already
   * resolved.
   */
  public static RalbeTroService providesRalbeTroService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    RalbeTroService service = instance.providesRalbeTroService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // This throws NullPointerException if the module's providesRalbeTroService returned null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
