/*
 * Supplies the LiberoClubV2Service from a LiberoClubV2Config, an ObjectMapper and an OkHttpClient.
 * Only the config type differs from the first-version service factory. get() resolves the three
 * providers in order and delegates to the static helper, which calls the module and rejects null.
 * The repository factory takes this service and the same config type through its own providers.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.club.LiberoClubV2Config;
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesLiberoClubV2ServiceFactory implements Factory<LiberoClubV2Service> {
  private final DataModule module;

  private final Provider<LiberoClubV2Config> liberoClubV2ConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLiberoClubV2ServiceFactory(DataModule module,
      Provider<LiberoClubV2Config> liberoClubV2ConfigProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.liberoClubV2ConfigProvider = liberoClubV2ConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LiberoClubV2Service get() {
    // Each call reads the config, then the mapper, then the client. No service is kept here, so
    // every call builds through the module again.
    return providesLiberoClubV2Service(module, liberoClubV2ConfigProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLiberoClubV2ServiceFactory create(DataModule module,
      Provider<LiberoClubV2Config> liberoClubV2ConfigProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLiberoClubV2ServiceFactory(module, liberoClubV2ConfigProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * Takes plain values, so it works without a factory for callers that already have the inputs.
   */
  public static LiberoClubV2Service providesLiberoClubV2Service(DataModule instance,
      LiberoClubV2Config liberoClubV2Config, ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    LiberoClubV2Service service = instance.providesLiberoClubV2Service(liberoClubV2Config, objectMapper, okHttpClient);
    // A null from the module causes a NullPointerException here rather than being passed on.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
