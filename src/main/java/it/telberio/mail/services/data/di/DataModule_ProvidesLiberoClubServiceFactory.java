/*
 * Produces the first-version LiberoClubService from a LiberoClubConfig, an ObjectMapper and an
 * OkHttpClient. The factory stores the module and three providers. get() resolves them in order
 * and passes them to the static method, which calls DataModule and then applies Dagger's null
 * check. The repository factory reads this service through its liberoServiceProvider.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.club.LiberoClubConfig;
import it.telberio.mail.services.data.rest.club.LiberoClubService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesLiberoClubServiceFactory implements Factory<LiberoClubService> {
  private final DataModule module;

  /**
   * This uses LiberoClubConfig. The V2 service factory takes the separate LiberoClubV2Config type
   * instead.
   */
  private final Provider<LiberoClubConfig> liberoClubConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLiberoClubServiceFactory(DataModule module,
      Provider<LiberoClubConfig> liberoClubConfigProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.liberoClubConfigProvider = liberoClubConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LiberoClubService get() {
    // Reads the club configuration, the ObjectMapper value and the HTTP client in that order on every call,
    // then defers to the module.
    return providesLiberoClubService(module, liberoClubConfigProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLiberoClubServiceFactory create(DataModule module,
      Provider<LiberoClubConfig> liberoClubConfigProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLiberoClubServiceFactory(module, liberoClubConfigProvider, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * This can be called without a factory instance when the three values are already available.
   */
  public static LiberoClubService providesLiberoClubService(DataModule instance,
      LiberoClubConfig liberoClubConfig, ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    LiberoClubService service = instance.providesLiberoClubService(liberoClubConfig, objectMapper, okHttpClient);
    // This throws NullPointerException if the module returned null, so callers of get() never see
    // null from here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
