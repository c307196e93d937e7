/*
 * Supplies a PecConfigService from endpoint settings, an ObjectMapper and an OkHttpClient via
 * DataModule.providesPecConfigService. get() gathers the three inputs from their providers and
 * passes them to the static method. That method calls the module and refuses null. A value from
 * this factory matches the PecConfigService that the PEC repository factory takes through its
 * provider.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.pec.PecConfigService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesPecConfigServiceFactory implements Factory<PecConfigService> {
  private final DataModule module;

  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  /**
   * Mapper provider whose value goes to the module unchanged.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesPecConfigServiceFactory(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PecConfigService get() {
    // Order of resolution is endpoint, mapper, client. Nothing is stored, so each call repeats all
    // three lookups and the module call.
    return providesPecConfigService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesPecConfigServiceFactory create(DataModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesPecConfigServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static PecConfigService providesPecConfigService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    PecConfigService service = instance.providesPecConfigService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
