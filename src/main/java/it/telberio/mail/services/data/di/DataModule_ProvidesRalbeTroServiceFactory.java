package it.telberio.mail.services.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.ralbetro.RalbeTroService;

import okhttp3.OkHttpClient;

/**
 * Supplies RalbeTroService from the endpoint configuration, the s_2 value and the HTTP client.
 * These are the same three inputs that the config-image and location services take.
 */
public final class DataModule_ProvidesRalbeTroServiceFactory implements c_2<RalbeTroService> {
  private final DataModule module;

  private final a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesRalbeTroServiceFactory(DataModule module,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RalbeTroService get() {
    // Each call reads the sources again in argument order. Nothing is held between calls.
    return providesRalbeTroService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesRalbeTroServiceFactory create(DataModule module,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesRalbeTroServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static RalbeTroService providesRalbeTroService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    // The module does the construction. This method only forwards the arguments and hands the
    // result to b_2.q.
    RalbeTroService service = instance.providesRalbeTroService(apiEndpointConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }
}
