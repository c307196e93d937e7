package it.telberio.mail.services.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;
import it.telberio.mail.services.data.rest.configimage.ConfigImageService;

import okhttp3.OkHttpClient;

/**
 * Hands out a ConfigImageService by delegating to the module method of the same name. The factory
 * keeps nothing but the references it was given.
 */
public final class DataModule_ProvidesConfigImageServiceFactory implements c_2<ConfigImageService> {
  private final DataModule module;

  private final a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesConfigImageServiceFactory(DataModule module,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigImageService get() {
    // Each call reads all three sources again, left to right in argument order, and goes back to
    // the module. Nothing is cached between calls.
    return providesConfigImageService(module, apiEndpointConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesConfigImageServiceFactory create(DataModule module,
      a_2<ApiEndpointConfiguration> apiEndpointConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesConfigImageServiceFactory(module, apiEndpointConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * A null instance throws NullPointerException at the module call, before anything is built.
   */
  public static ConfigImageService providesConfigImageService(DataModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    ConfigImageService service = instance.providesConfigImageService(apiEndpointConfiguration, objectMapper, okHttpClient);
    // The service always passes through b_2.q. The value that b_2.q returns is ignored, and the
    // original reference is returned.
    b_2.q(service);
    return service;
  }
}
