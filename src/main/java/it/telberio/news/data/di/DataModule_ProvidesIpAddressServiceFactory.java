package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.news.data.rest.ipaddress.IpAddressService;

import okhttp3.OkHttpClient;

/**
 * Supplies the IpAddressService built by DataModule from an object mapper and an OkHttpClient. No
 * built service is kept, so each get() resolves both inputs and calls the module again.
 */
public final class DataModule_ProvidesIpAddressServiceFactory implements Factory<IpAddressService> {
  private final DataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesIpAddressServiceFactory(DataModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static DataModule_ProvidesIpAddressServiceFactory create(DataModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesIpAddressServiceFactory(module, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * This is static so a caller that already holds the resolved values can build the service
   * without a factory instance. get() delegates here, so both paths run the same module call and
   * the same Preconditions.checkNotNullFromProvides step.
   */
  public static IpAddressService providesIpAddressService(DataModule module,
      ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    IpAddressService ipAddressService = module.providesIpAddressService(objectMapper, okHttpClient);
    Preconditions.checkNotNullFromProvides(ipAddressService);
    return ipAddressService;
  }

  @Override
  public IpAddressService get() {
    // The object mapper is requested before the HTTP client because arguments are evaluated left
    // to right.
    return providesIpAddressService(module, objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
