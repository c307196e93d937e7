package it.telberio.mail.services.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration;
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService;

import okhttp3.OkHttpClient;

/**
 * Supplies the LiberoClubConfigService that DataModule_ProvidesLiberoClubRepositoryFactory takes
 * as one of its inputs.
 */
public final class DataModule_ProvidesLiberoClubConfigServiceFactory implements c_2<LiberoClubConfigService> {
  private final DataModule module;

  private final a_2<ApiLiberoClubConfiguration> liberoClubConfigurationProvider;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLiberoClubConfigServiceFactory(DataModule module,
      a_2<ApiLiberoClubConfiguration> liberoClubConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.liberoClubConfigurationProvider = liberoClubConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LiberoClubConfigService get() {
    // Reads the club configuration, the s_2 value and the HTTP client in that order on every call.
    // No result is held between calls.
    return providesLiberoClubConfigService(module, liberoClubConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLiberoClubConfigServiceFactory create(DataModule module,
      a_2<ApiLiberoClubConfiguration> liberoClubConfigurationProvider,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLiberoClubConfigServiceFactory(module, liberoClubConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static LiberoClubConfigService providesLiberoClubConfigService(DataModule instance,
      ApiLiberoClubConfiguration liberoClubConfiguration, s_2 objectMapper,
      OkHttpClient okHttpClient) {
    // All construction happens in DataModule. This method forwards the arguments unchanged and
    // passes the result to b_2.q before returning it.
    LiberoClubConfigService service = instance.providesLiberoClubConfigService(liberoClubConfiguration, objectMapper, okHttpClient);
    b_2.q(service);
    return service;
  }
}
