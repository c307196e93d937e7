/*
 * Builds an IpAddressService from an ObjectMapper and an OkHttpClient by delegating to
 * DataModule.providesIp6AddressService. Unlike the other service factories here, it takes no
 * ApiNewsEndpointConfiguration. get() resolves both providers per call and goes through the static
 * method's non-null check.
 */
package it.telberio.news.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.telberio.news.data.rest.ipaddress.IpAddressService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesIp6AddressServiceFactory implements Factory<IpAddressService> {
  private final DataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesIp6AddressServiceFactory(DataModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IpAddressService get() {
    // The mapper is resolved before the HTTP client, by left-to-right argument evaluation. Neither
    // is kept after the call.
    return providesIp6AddressService(module, objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesIp6AddressServiceFactory create(DataModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesIp6AddressServiceFactory(module, objectMapperProvider, okHttpClientProvider);
  }

  public static IpAddressService providesIp6AddressService(DataModule instance,
      ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    // A null service from the module raises a NullPointerException here rather than at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesIp6AddressService(objectMapper, okHttpClient));
  }
}
