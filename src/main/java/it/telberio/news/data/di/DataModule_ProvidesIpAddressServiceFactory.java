package it.telberio.news.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.news.data.rest.ipaddress.IpAddressService;

import okhttp3.OkHttpClient;

/**
 * Supplies the IpAddressService built by DataModule from an object mapper and an OkHttpClient. No
 * built service is kept, so each get() resolves both inputs and calls the module again.
 */
public final class DataModule_ProvidesIpAddressServiceFactory implements c_2<IpAddressService> {
  private final DataModule module;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesIpAddressServiceFactory(DataModule module,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesIpAddressServiceFactory create(DataModule module,
      a_2<s_2> objectMapperProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesIpAddressServiceFactory(module, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * This is static so a caller that already holds the resolved values can build the service
   * without a factory instance. get() delegates here, so both paths run the same module call and
   * the same b_2.q step.
   */
  public static IpAddressService providesIpAddressService(DataModule module,
      s_2 objectMapper, OkHttpClient okHttpClient) {
    IpAddressService ipAddressService = module.providesIpAddressService(objectMapper, okHttpClient);
    b_2.q(ipAddressService);
    return ipAddressService;
  }

  @Override
  public IpAddressService get() {
    // The object mapper is requested before the HTTP client because arguments are evaluated left
    // to right.
    return providesIpAddressService(module, objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
