/*
 * Supplies the LiberoClubConfigService. DataModule builds it from an ApiLiberoClubConfiguration,
 * an ObjectMapper and an OkHttpClient. Construction only records the module and providers; get()
 * resolves them and delegates to the static method, which calls the module and rejects null. The
 * repository factory in this package takes the same two inputs, this service and
 * ApiLiberoClubConfiguration, through its own separate providers.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration;
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService;

import okhttp3.OkHttpClient;

public final class DataModule_ProvidesLiberoClubConfigServiceFactory implements Factory<LiberoClubConfigService> {
  private final DataModule module;

  /**
   * This is the ApiLiberoClubConfiguration type, not the LiberoClubConfig that the club service
   * factory reads.
   */
  private final Provider<ApiLiberoClubConfiguration> liberoClubConfigurationProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLiberoClubConfigServiceFactory(DataModule module,
      Provider<ApiLiberoClubConfiguration> liberoClubConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.liberoClubConfigurationProvider = liberoClubConfigurationProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LiberoClubConfigService get() {
    // Reads the club configuration, the ObjectMapper value and the HTTP client in that order on every call.
    // No result is held between calls.
    return providesLiberoClubConfigService(module, liberoClubConfigurationProvider.get(), objectMapperProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Wraps the arguments with no checks; a null module or provider only causes a failure when get()
   * is called.
   */
  public static DataModule_ProvidesLiberoClubConfigServiceFactory create(DataModule module,
      Provider<ApiLiberoClubConfiguration> liberoClubConfigurationProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLiberoClubConfigServiceFactory(module, liberoClubConfigurationProvider, objectMapperProvider, okHttpClientProvider);
  }

  public static LiberoClubConfigService providesLiberoClubConfigService(DataModule instance,
      ApiLiberoClubConfiguration liberoClubConfiguration, ObjectMapper objectMapper,
      OkHttpClient okHttpClient) {
    // The arguments reach the module unchanged and in the same order, so the module's signature
    // must keep that order.
    LiberoClubConfigService service = instance.providesLiberoClubConfigService(liberoClubConfiguration, objectMapper, okHttpClient);
    // If the module returns null, this throws NullPointerException instead of returning it.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
