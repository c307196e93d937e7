/*
 * Supplies an OverquotaSettingsService built by DataModule from endpoint settings, an ObjectMapper
 * and an OkHttpClient. get() collects one value from each provider and passes them to the static
 * providesOverquotaSettingsService. That method makes the module call and rejects null. Its output
 * is the kind of value the overquota repository factory's service provider yields.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.overquota.OverquotaSettingsService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesOverquotaSettingsServiceFactory implements Factory<OverquotaSettingsService> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Client provider; its value goes to the module as the third argument.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesOverquotaSettingsServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OverquotaSettingsService get() {
    // Asks the endpoint, mapper and client providers in that order on every call, with no caching.
    return providesOverquotaSettingsService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesOverquotaSettingsServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesOverquotaSettingsServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static OverquotaSettingsService providesOverquotaSettingsService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    OverquotaSettingsService service = instance.providesOverquotaSettingsService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // The module's result must be non-null or a NullPointerException is thrown here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
