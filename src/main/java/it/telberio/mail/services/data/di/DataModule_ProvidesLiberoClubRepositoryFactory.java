/*
 * Assembles a LiberoClubRepository from eight dependencies: the original and V2 club services,
 * each with its own config, the config service with its API configuration, a
 * VerifyTokenServiceRepository and a CookieManager. The constructor and create() keep nine
 * references, the module and eight providers, and do nothing else. get() resolves every provider
 * and hands the values to the static providesLiberoClubRepository, which calls the module and
 * null-checks the result. Several of these inputs come from sibling factories in this package, so
 * a single get() here can trigger the module methods of those factories too.
 */
package it.telberio.mail.services.data.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.cookie.CookieManager;
import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration;
import it.telberio.mail.services.data.rest.club.LiberoClubConfig;
import it.telberio.mail.services.data.rest.club.LiberoClubConfigService;
import it.telberio.mail.services.data.rest.club.LiberoClubService;
import it.telberio.mail.services.data.rest.club.LiberoClubV2Config;
import it.telberio.mail.services.data.rest.club.LiberoClubV2Service;
import it.telberio.mail.services.domain.repository.LiberoClubRepository;
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository;

/**
 * Each field holds a provider, not a value. Dependencies are only resolved inside get().
 */
public final class DataModule_ProvidesLiberoClubRepositoryFactory implements Factory<LiberoClubRepository> {
  private final DataModule module;

  private final Provider<LiberoClubService> liberoServiceProvider;

  private final Provider<LiberoClubConfig> liberoClubConfigProvider;

  private final Provider<LiberoClubConfigService> liberoClubConfigServiceProvider;

  private final Provider<ApiLiberoClubConfiguration> apiLiberoClubConfigurationProvider;

  /**
   * The field name is kept as written. It is used by name in the constructor, get() and create(),
   * so all of them must change together.
   */
  private final Provider<VerifyTokenServiceRepository> verifyTokenServiceReposityProvider;

  private final Provider<LiberoClubV2Service> liberoClubV2ServiceProvider;

  private final Provider<LiberoClubV2Config> liberoClubV2ConfigProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * The parameter order matches create() and the static method. Swapping two providers of the same
   * type would compile but wire the wrong value.
   */
  public DataModule_ProvidesLiberoClubRepositoryFactory(DataModule module,
      Provider<LiberoClubService> liberoServiceProvider,
      Provider<LiberoClubConfig> liberoClubConfigProvider,
      Provider<LiberoClubConfigService> liberoClubConfigServiceProvider,
      Provider<ApiLiberoClubConfiguration> apiLiberoClubConfigurationProvider,
      Provider<VerifyTokenServiceRepository> verifyTokenServiceReposityProvider,
      Provider<LiberoClubV2Service> liberoClubV2ServiceProvider,
      Provider<LiberoClubV2Config> liberoClubV2ConfigProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.liberoServiceProvider = liberoServiceProvider;
    this.liberoClubConfigProvider = liberoClubConfigProvider;
    this.liberoClubConfigServiceProvider = liberoClubConfigServiceProvider;
    this.apiLiberoClubConfigurationProvider = apiLiberoClubConfigurationProvider;
    this.verifyTokenServiceReposityProvider = verifyTokenServiceReposityProvider;
    this.liberoClubV2ServiceProvider = liberoClubV2ServiceProvider;
    this.liberoClubV2ConfigProvider = liberoClubV2ConfigProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public LiberoClubRepository get() {
    // All eight providers are read from left to right before the module is called. If any one
    // fails, no repository is built and the later providers are not read.
    return providesLiberoClubRepository(module, liberoServiceProvider.get(), liberoClubConfigProvider.get(), liberoClubConfigServiceProvider.get(), apiLiberoClubConfigurationProvider.get(), verifyTokenServiceReposityProvider.get(), liberoClubV2ServiceProvider.get(), liberoClubV2ConfigProvider.get(), cookieManagerProvider.get());
  }

  public static DataModule_ProvidesLiberoClubRepositoryFactory create(DataModule module,
      Provider<LiberoClubService> liberoServiceProvider,
      Provider<LiberoClubConfig> liberoClubConfigProvider,
      Provider<LiberoClubConfigService> liberoClubConfigServiceProvider,
      Provider<ApiLiberoClubConfiguration> apiLiberoClubConfigurationProvider,
      Provider<VerifyTokenServiceRepository> verifyTokenServiceReposityProvider,
      Provider<LiberoClubV2Service> liberoClubV2ServiceProvider,
      Provider<LiberoClubV2Config> liberoClubV2ConfigProvider,
      Provider<CookieManager> cookieManagerProvider) {
    // Adds nothing beyond the constructor; it passes the same nine references in the same order.
    return new DataModule_ProvidesLiberoClubRepositoryFactory(module, liberoServiceProvider, liberoClubConfigProvider, liberoClubConfigServiceProvider, apiLiberoClubConfigurationProvider, verifyTokenServiceReposityProvider, liberoClubV2ServiceProvider, liberoClubV2ConfigProvider, cookieManagerProvider);
  }

  /**
   * Takes resolved values, not providers, so a caller that already holds all eight can build the
   * repository without this factory.
   */
  public static LiberoClubRepository providesLiberoClubRepository(DataModule instance,
      LiberoClubService liberoService, LiberoClubConfig liberoClubConfig,
      LiberoClubConfigService liberoClubConfigService,
      ApiLiberoClubConfiguration apiLiberoClubConfiguration,
      VerifyTokenServiceRepository verifyTokenServiceReposity,
      LiberoClubV2Service liberoClubV2Service, LiberoClubV2Config liberoClubV2Config,
      CookieManager cookieManager) {
    // Values are passed straight through in parameter order, with no checks on the individual
    // inputs here.
    LiberoClubRepository repository = instance.providesLiberoClubRepository(liberoService, liberoClubConfig, liberoClubConfigService, apiLiberoClubConfiguration, verifyTokenServiceReposity, liberoClubV2Service, liberoClubV2Config, cookieManager);
    // Only the module's result is null-checked. A null argument would reach the module unchanged.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
