package it.telberio.mail.services.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.club.LiberoClubConfig;
import it.telberio.mail.services.data.rest.club.LiberoClubService;

import okhttp3.OkHttpClient;

/**
 * Supplies LiberoClubService, which is built from LiberoClubConfig rather than from the
 * ApiEndpointConfiguration that several other services here use.
 */
public final class DataModule_ProvidesLiberoClubServiceFactory implements c_2<LiberoClubService> {
  private final DataModule module;

  private final a_2<LiberoClubConfig> liberoClubConfigProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLiberoClubServiceFactory(DataModule module,
      a_2<LiberoClubConfig> liberoClubConfigProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.liberoClubConfigProvider = liberoClubConfigProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LiberoClubService get() {
    // Reads the club configuration, the s_2 value and the HTTP client in that order on every call,
    // then defers to the module.
    return providesLiberoClubService(module, liberoClubConfigProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLiberoClubServiceFactory create(DataModule module,
      a_2<LiberoClubConfig> liberoClubConfigProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLiberoClubServiceFactory(module, liberoClubConfigProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static LiberoClubService providesLiberoClubService(DataModule instance,
      LiberoClubConfig liberoClubConfig, s_2 objectMapper, OkHttpClient okHttpClient) {
    // Arguments are forwarded unchanged. b_2.q sees the service before the caller does.
    LiberoClubService service = instance.providesLiberoClubService(liberoClubConfig, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }
}
